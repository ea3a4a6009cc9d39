/*
 * Query conditions for inspection reform items, matched by inspection table id and type,
 * inspection item, creator and record_state. record_state can be matched exactly or with
 * greater-than. Every method returns this Criteria type, so calls chain.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionReformItemExample extends BaseExample<OccupationHealthInspectionReformItemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInspectionTableIdEqualTo(Integer value) {
            return addCriterion("inspection_table_id =", value, "inspectionTableId");
        }

        public Criteria andInspectionTableTypeEqualTo(Byte value) {
            return addCriterion("inspection_table_type =", value, "inspectionTableType");
        }

        public Criteria andInspectionItemIdEqualTo(Integer value) {
            return addCriterion("inspection_item_id =", value, "inspectionItemId");
        }

        public Criteria andCreateByEqualTo(Integer value) {
            return addCriterion("create_by =", value, "createBy");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }

        /**
         * Strictly greater: with value 0, a row whose record_state is 0 is left out and a row with
         * 1 passes. andRecordStateEqualTo is the exact-match choice.
         */
        public Criteria andRecordStateGreaterThan(Byte value) {
            return addCriterion("record_state >", value, "recordState");
        }
    }
}
