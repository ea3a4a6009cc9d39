/*
 * Supplies BaseExample with its Criteria type; that Criteria adds no conditions beyond those
 * inherited from GeneratedCriteria.
 */
package cn.belrilia.core.model.legal;

import cn.belrilia.core.model.common.BaseExample;

public class LawInfoExample extends BaseExample<LawInfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
