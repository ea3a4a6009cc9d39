/*
 * Builds criteria over staff work role rows by staffid, validity, role type and a list of role
 * ids. Each method forwards its condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class StaffworkroleExample extends BaseExample<StaffworkroleExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        /**
         * The rid list goes to addCriterion as given; nothing here rejects a null or empty list.
         */
        public Criteria andRidIn(List<Integer> value) {
            return addCriterion("rid in", value, "rid");
        }

        public Criteria andRtypeEqualTo(Integer value) {
            return addCriterion("rtype =", value, "rtype");
        }

        public Criteria andStaffidEqualTo(Integer value) {
            return addCriterion("staffid =", value, "staffid");
        }
    }
}
