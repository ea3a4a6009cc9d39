/*
 * Query-by-example builder for company type rows. Its Criteria adds a typename equality condition
 * through addCriterion and returns itself for chaining.
 */
package cn.belrilia.core.model.thirdparty;

import cn.belrilia.core.model.common.BaseExample;

public class TpCompanytypeExample extends BaseExample<TpCompanytypeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTypenameEqualTo(String value) {
            return addCriterion("typename =", value, "typename");
        }
    }
}
