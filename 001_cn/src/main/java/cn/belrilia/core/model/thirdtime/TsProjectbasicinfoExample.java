/*
 * Query-by-example builder for project basic info rows. Its Criteria filters by delete flag,
 * project id or category, and each method returns itself so conditions chain.
 */
package cn.belrilia.core.model.thirdtime;

import cn.belrilia.core.model.common.BaseExample;

public class TsProjectbasicinfoExample extends BaseExample<TsProjectbasicinfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsdelEqualTo(Boolean value) {
            return addCriterion("isdel =", value, "isdel");
        }

        /**
         * The column is pro_id, while the third argument names the Java property proId.
         */
        public Criteria andProIdEqualTo(Integer value) {
            return addCriterion("pro_id =", value, "proId");
        }

        public Criteria andCategoryEqualTo(Integer value) {
            return addCriterion("category =", value, "category");
        }
    }
}
