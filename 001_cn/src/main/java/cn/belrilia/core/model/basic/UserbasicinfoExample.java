/*
 * Builds criteria for basic info rows by exact ID card, phone or real name, or by a real-name
 * pattern, passing each to addCriterion with its field name.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class UserbasicinfoExample extends BaseExample<UserbasicinfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdcardEqualTo(String value) {
            return addCriterion("idcard =", value, "idcard");
        }

        public Criteria andPhoneEqualTo(String value) {
            return addCriterion("phone =", value, "phone");
        }

        public Criteria andRealnameEqualTo(String value) {
            return addCriterion("realname =", value, "realname");
        }

        /**
         * Differs from andRealnameEqualTo only in the like operator; the value is passed as given,
         * with no wildcards added.
         */
        public Criteria andRealnameLike(String value) {
            return addCriterion("realname like", value, "realname");
        }
    }
}
