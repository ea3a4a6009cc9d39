/*
 * Query example for workflow actors whose Criteria adds no conditions beyond those inherited from
 * BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.flow;

import cn.belrilia.core.model.common.BaseExample;

public class WfModularsWorkflowActorExample extends BaseExample<WfModularsWorkflowActorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
