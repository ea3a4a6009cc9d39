/*
 * Query conditions for roles by company id, by a null company id for public roles, and by active
 * flag.
 */
package cn.belrilia.core.model.security;

import cn.belrilia.core.model.common.BaseExample;

public class SecRoleExample extends BaseExample<SecRoleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andCidIsNull() {
            // Takes no value argument; combine it with andIsactiveEqualTo to list the active
            // public roles.
            return addCriterion("cid is null");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }
    }
}
