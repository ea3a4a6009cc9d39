/*
 * Builds WHERE conditions for suspected-disease cases, filtering by status or by check data id.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import cn.belrilia.core.model.common.BaseExample;

public class PhcSuspectedOccupationalDiseasersExample extends BaseExample<PhcSuspectedOccupationalDiseasersExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Status is compared as a String, matching the entity's String field.
         */
        public Criteria andStatusEqualTo(String value) {
            return addCriterion("status =", value, "status");
        }

        public Criteria andCheckDataIdEqualTo(Integer value) {
            return addCriterion("check_data_id =", value, "checkDataId");
        }
    }
}
