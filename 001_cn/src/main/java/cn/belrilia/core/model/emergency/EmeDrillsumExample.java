/*
 * Query criteria builder for drill summaries that adds one condition, filtering by drill id.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.common.BaseExample;

public class EmeDrillsumExample extends BaseExample<EmeDrillsumExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds the condition drillid = value and returns the criteria, so further conditions can
         * be chained.
         */
        public Criteria andDrillidEqualTo(Integer value) {
            return addCriterion("drillid =", value, "drillid");
        }
    }
}
