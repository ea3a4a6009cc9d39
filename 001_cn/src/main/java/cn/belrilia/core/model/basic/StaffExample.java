/*
 * Builds staff query criteria from company and user ids, validity and change-work flags, id
 * inclusion or exclusion, lists of user basic info ids, and a missing leave time. Each method
 * forwards to addCriterion and returns the Criteria so that calls can be chained.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class StaffExample extends BaseExample<StaffExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Combined with andCidEqualTo(5), a value of 9 keeps the staff of company 5 except id 9.
         */
        public Criteria andIdNotEqualTo(Integer value) {
            return addCriterion("id <>", value, "id");
        }

        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }

        public Criteria andIschangeworkEqualTo(Byte value) {
            return addCriterion("ischangework =", value, "ischangework");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        /**
         * Takes no value; the condition text alone selects rows whose leavetime is null.
         */
        public Criteria andLeavetimeIsNull() {
            return addCriterion("leavetime is null");
        }

        public Criteria andUidEqualTo(Integer value) {
            return addCriterion("uid =", value, "uid");
        }

        /**
         * The id list is passed as given, with no null or empty check here.
         */
        public Criteria andUserbasicidIn(List<Integer> value) {
            return addCriterion("userbasicid in", value, "userbasicid");
        }
    }
}
