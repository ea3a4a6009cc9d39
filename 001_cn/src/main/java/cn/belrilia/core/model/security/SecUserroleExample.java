/*
 * Query conditions for user-role links by user id and active flag; chaining both selects the
 * currently active role links of one user.
 */
package cn.belrilia.core.model.security;

import cn.belrilia.core.model.common.BaseExample;

public class SecUserroleExample extends BaseExample<SecUserroleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andUidEqualTo(Integer value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }
    }
}
