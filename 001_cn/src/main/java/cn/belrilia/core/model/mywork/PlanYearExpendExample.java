/*
 * Builds PlanYearExpend query conditions from an id-list filter and an isvalid equality, each
 * added through addCriterion and returning the Criteria for chaining.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class PlanYearExpendExample extends BaseExample<PlanYearExpendExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * The whole list goes into one condition, e.g. [2, 9] covers ids 2 and 9.
         */
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
