/*
 * Builds criteria over third-party login rows by token, type and uid. Chaining andTokenEqualTo
 * with andTypeEqualTo narrows a lookup to one token under one login type.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class UserThirdloginExample extends BaseExample<UserThirdloginExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTokenEqualTo(String value) {
            return addCriterion("token =", value, "token");
        }

        public Criteria andTypeEqualTo(Integer value) {
            return addCriterion("type =", value, "type");
        }

        public Criteria andUidEqualTo(Integer value) {
            return addCriterion("uid =", value, "uid");
        }
    }
}
