/*
 * Supplies BaseExample with an empty Criteria subclass, so only inherited GeneratedCriteria
 * conditions apply.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.common.BaseExample;

public class PlanExample extends BaseExample<PlanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
