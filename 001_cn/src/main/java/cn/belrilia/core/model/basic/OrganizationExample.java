/*
 * Builds criteria for department rows by company, validity and exact full name, forwarding each
 * condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class OrganizationExample extends BaseExample<OrganizationExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Must be called with this exact lower-case spelling; it matches fullname by equality, not
         * as a pattern.
         */
        public Criteria andfullnameEqualTo(String value) {
            return addCriterion("fullname =", value, "fullname");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
