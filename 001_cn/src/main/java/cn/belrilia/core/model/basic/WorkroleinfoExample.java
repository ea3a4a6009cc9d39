/*
 * Builds criteria for work role info rows by company and validity, and by workname either as an
 * exact name or as a pattern, forwarding each condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class WorkroleinfoExample extends BaseExample<WorkroleinfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andWorknameEqualTo(String value) {
            return addCriterion("workname =", value, "workname");
        }

        /**
         * The pattern is passed as given; exact matches use andWorknameEqualTo instead.
         */
        public Criteria andWorknameLike(String value) {
            return addCriterion("workname like", value, "workname");
        }
    }
}
