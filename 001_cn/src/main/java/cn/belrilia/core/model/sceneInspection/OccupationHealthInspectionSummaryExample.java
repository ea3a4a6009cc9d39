/*
 * Query conditions for inspection summaries by inspection, recorder type, creator and
 * record_state. Each condition goes onto the same Criteria, so finding one inspection's summary by
 * a given recorder type chains andInspectionIdEqualTo with andRecordStaffTypeEqualTo.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionSummaryExample extends BaseExample<OccupationHealthInspectionSummaryExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInspectionIdEqualTo(Integer value) {
            return addCriterion("inspection_id =", value, "inspectionId");
        }

        public Criteria andRecordStaffTypeEqualTo(Byte value) {
            return addCriterion("record_staff_type =", value, "recordStaffType");
        }

        public Criteria andCreateByEqualTo(Integer value) {
            return addCriterion("create_by =", value, "createBy");
        }

        /**
         * Exact match on record_state; this builder offers no greater-than form for it.
         */
        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
