/*
 * Builds conditions for current inspection tables by inspection, stage and record state; column
 * fragments use snake_case such as inspection_id, while the property names stay camelCase.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionCurrentTableExample extends BaseExample<OccupationHealthInspectionCurrentTableExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInspectionIdEqualTo(Integer value) {
            return addCriterion("inspection_id =", value, "inspectionId");
        }

        public Criteria andStageIdEqualTo(Byte value) {
            return addCriterion("stage_id =", value, "stageId");
        }

        /**
         * Strictly greater: with 0, rows whose record_state is 1 or more match and rows at 0 are
         * excluded.
         */
        public Criteria andRecordStateGreaterThan(Byte value) {
            return addCriterion("record_state >", value, "recordState");
        }
    }
}
