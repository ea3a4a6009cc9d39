/*
 * Builds WHERE conditions for physical check data rows. The conditions cover id lists, the owning
 * check, check type, finished flag and staff lists, each added through the inherited addCriterion
 * with its column fragment and property name.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class PhcPhysicalcheckdataExample extends BaseExample<PhcPhysicalcheckdataExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        public Criteria andCheckidEqualTo(Integer value) {
            return addCriterion("checkid =", value, "checkid");
        }

        /**
         * Takes a list for an IN condition, so data rows from several checks can be selected in
         * one query.
         */
        public Criteria andCheckidIn(List<Integer> values) {
            return addCriterion("checkid in", values, "checkid");
        }

        public Criteria andChecktypeEqualTo(Byte value) {
            return addCriterion("checktype =", value, "checktype");
        }

        public Criteria andIsfinishedEqualTo(Byte value) {
            return addCriterion("isfinished =", value, "isfinished");
        }

        public Criteria andStaffidIn(List<Integer> values) {
            return addCriterion("staffid in", values, "staffid");
        }
    }
}
