/*
 * Query conditions for an inspection's other attachments. They narrow by inspection, by stage and
 * by a lower bound on record_state, and each condition chains on the same Criteria.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionOtherAttachmentExample extends BaseExample<OccupationHealthInspectionOtherAttachmentExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInspectionIdEqualTo(Integer value) {
            return addCriterion("inspection_id =", value, "inspectionId");
        }

        public Criteria andInspectionStageIdEqualTo(Byte value) {
            return addCriterion("inspection_stage_id =", value, "inspectionStageId");
        }

        /**
         * The comparison is strict: passing 0 keeps rows whose record_state is 1 or more and
         * leaves out 0 itself.
         */
        public Criteria andRecordStateGreaterThan(Byte value) {
            return addCriterion("record_state >", value, "recordState");
        }
    }
}
