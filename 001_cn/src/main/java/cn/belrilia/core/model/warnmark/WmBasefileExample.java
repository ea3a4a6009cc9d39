/*
 * Query-by-example builder for base file rows. Its Criteria adds a baseid equality condition and
 * returns itself, so more conditions can be chained.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.model.common.BaseExample;

public class WmBasefileExample extends BaseExample<WmBasefileExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andBaseidEqualTo(Integer value) {
            return addCriterion("baseid =", value, "baseid");
        }
    }
}
