/*
 * Builds criteria that select one staff member's parameter rows by staffid, forwarding the
 * condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class StaffParamExample extends BaseExample<StaffParamExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andStaffidEqualTo(Integer value) {
            return addCriterion("staffid =", value, "staffid");
        }
    }
}
