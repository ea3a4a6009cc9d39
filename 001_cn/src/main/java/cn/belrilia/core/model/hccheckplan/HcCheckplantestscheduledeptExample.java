/*
 * Query example for the departments of a check schedule that adds a filter by schedule id.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcCheckplantestscheduledeptExample extends BaseExample<HcCheckplantestscheduledeptExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds scheduleid = value, which selects every department row of one schedule.
         */
        public Criteria andScheduleidEqualTo(Integer value) {
            return addCriterion("scheduleid =", value, "scheduleid");
        }
    }
}
