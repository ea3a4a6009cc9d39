/*
 * Query example for applicable organisations whose Criteria adds no conditions beyond those
 * inherited from BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.legal;

import cn.belrilia.core.model.common.BaseExample;

public class LawApplyorgExample extends BaseExample<LawApplyorgExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
