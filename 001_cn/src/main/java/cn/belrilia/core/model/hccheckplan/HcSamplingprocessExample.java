/*
 * Query example for sampling process steps that adds a filter by check plan.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcSamplingprocessExample extends BaseExample<HcSamplingprocessExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds hcplantid = value, which selects every process step of one plan.
         */
        public Criteria andHcplantidEqualTo(Integer value) {
            return addCriterion("hcplantid =", value, "hcplantid");
        }
    }
}
