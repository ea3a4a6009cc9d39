/*
 * Query-by-example builder for start-stage rows. Its Criteria filters on the pro_id column, names
 * the property proId, and returns itself for chaining.
 */
package cn.belrilia.core.model.thirdtime;

import cn.belrilia.core.model.common.BaseExample;

public class TsProjectstartExample extends BaseExample<TsProjectstartExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andProIdEqualTo(Integer value) {
            return addCriterion("pro_id =", value, "proId");
        }
    }
}
