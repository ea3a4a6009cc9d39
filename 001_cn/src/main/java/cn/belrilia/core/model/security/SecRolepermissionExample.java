/*
 * Query conditions for role-permission links by role id and active flag; chaining both selects the
 * active permission links of one role.
 */
package cn.belrilia.core.model.security;

import cn.belrilia.core.model.common.BaseExample;

public class SecRolepermissionExample extends BaseExample<SecRolepermissionExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andRidEqualTo(Integer value) {
            return addCriterion("rid =", value, "rid");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }
    }
}
