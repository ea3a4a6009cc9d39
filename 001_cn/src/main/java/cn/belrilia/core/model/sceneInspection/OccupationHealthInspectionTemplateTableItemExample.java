/*
 * Query conditions for template items: by table id (equal or not equal), by content or basis text
 * patterns, and by record_state, all chained on one Criteria.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionTemplateTableItemExample extends BaseExample<OccupationHealthInspectionTemplateTableItemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTableIdEqualTo(Integer value) {
            return addCriterion("table_id =", value, "tableId");
        }

        /**
         * Uses the SQL <> operator to match items on any other table. Under SQL comparison rules,
         * rows with a null table_id do not match.
         */
        public Criteria andTableIdNotEqualTo(Integer value) {
            return addCriterion("table_id <>", value, "tableId");
        }

        /**
         * The pattern is passed as given, so the caller adds its own % wildcards, for example
         * "%dust%".
         */
        public Criteria andContentItemLike(String value) {
            return addCriterion("content_item like", value, "contentItem");
        }

        /**
         * Same as the content pattern: wildcards must already be in the value.
         */
        public Criteria andAccordingAsLike(String value) {
            return addCriterion("according_as like", value, "accordingAs");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
