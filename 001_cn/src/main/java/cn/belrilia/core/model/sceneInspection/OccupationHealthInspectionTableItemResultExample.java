/*
 * Query conditions for item results by summary, table, item, creator (a single id or a list) and
 * record_state. A lookup for one item's result chains the summary, table and item ids on one
 * Criteria.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class OccupationHealthInspectionTableItemResultExample extends BaseExample<OccupationHealthInspectionTableItemResultExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andSummaryIdEqualTo(Integer value) {
            return addCriterion("summary_id =", value, "summaryId");
        }

        public Criteria andTableIdEqualTo(Integer value) {
            return addCriterion("table_id =", value, "tableId");
        }

        public Criteria andItemIdEqualTo(Integer value) {
            return addCriterion("item_id =", value, "itemId");
        }

        public Criteria andCreateByEqualTo(Integer value) {
            return addCriterion("create_by =", value, "createBy");
        }

        /**
         * The whole list goes in as one in-condition value; for example, [3, 7] matches rows whose
         * create_by is 3 or 7.
         */
        public Criteria andCreateByIn(List<Integer> values) {
            return addCriterion("create_by in", values, "createBy");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
