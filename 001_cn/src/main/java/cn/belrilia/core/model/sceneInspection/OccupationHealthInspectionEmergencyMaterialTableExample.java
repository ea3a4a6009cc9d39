/*
 * Builds conditions for emergency supply rows by table_id and record_state;
 * andTableIdEqualTo(6).andRecordStateEqualTo((byte) 1) adds both, and each method returns the
 * Criteria for the next call.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionEmergencyMaterialTableExample extends BaseExample<OccupationHealthInspectionEmergencyMaterialTableExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTableIdEqualTo(Integer value) {
            return addCriterion("table_id =", value, "tableId");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
