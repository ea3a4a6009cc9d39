/*
 * Builds query criteria for functional department rows by company, validity and department type.
 * Each method passes an operator string, the value and the field name to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class FunctiondeptExample extends BaseExample<FunctiondeptExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andDepttypeEqualTo(Byte value) {
            return addCriterion("depttype =", value, "depttype");
        }

        /**
         * This is a strict greater-than: with value 1, a row whose depttype is 1 is excluded and a
         * row with 2 is kept.
         */
        public Criteria andDepttypeGreaterThan(Byte value) {
            return addCriterion("depttype >", value, "depttype");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
