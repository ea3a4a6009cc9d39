/*
 * Query conditions for security resources by active flag and by pcode, the latter an exact string
 * match. Both chain on the same Criteria.
 */
package cn.belrilia.core.model.security;

import cn.belrilia.core.model.common.BaseExample;

public class SecResourceExample extends BaseExample<SecResourceExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }

        public Criteria andPcodeEqualTo(String value) {
            return addCriterion("pcode =", value, "pcode");
        }
    }
}
