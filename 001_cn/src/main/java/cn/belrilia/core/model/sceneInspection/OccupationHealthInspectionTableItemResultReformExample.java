/*
 * Query conditions for reform checks, tied to an item result through result_id and filtered by
 * record_state.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionTableItemResultReformExample extends BaseExample<OccupationHealthInspectionTableItemResultReformExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Matches the entity's resultId field, so a caller can find the check stored for one item
         * result.
         */
        public Criteria andResultIdEqualTo(Integer value) {
            return addCriterion("result_id =", value, "resultId");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
