/*
 * Builds user query criteria by company, id, validity, exact username and a fullname pattern. Each
 * method hands an operator string, the value and a field name to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class UserExample extends BaseExample<UserExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * The value is passed unchanged; this method adds no wildcards.
         */
        public Criteria andFullnameLike(String value) {
            return addCriterion("fullname like", value, "fullname");
        }

        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        /**
         * Matches the whole username by equality, not as a pattern.
         */
        public Criteria andUsernameEqualTo(String value) {
            return addCriterion("username =", value, "username");
        }
    }
}
