/*
 * Builds conditions for inspection notice responses by inspection, stage, workflow, responder,
 * answer and record state; a chain such as inspection 3, stage 1 and isAgree null selects the
 * unanswered responses of that stage.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionInformFeedbackExample extends BaseExample<OccupationHealthInspectionInformFeedbackExample.Criteria> {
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

        public Criteria andWorkflowIdEqualTo(Integer value) {
            return addCriterion("workflow_id =", value, "workflowId");
        }

        public Criteria andFeedbackUserIdEqualTo(Integer value) {
            return addCriterion("feedback_user_id =", value, "feedbackUserId");
        }

        /**
         * SQL equality never matches null, so false finds explicit refusals only, not missing
         * answers.
         */
        public Criteria andIsAgreeEqualTo(Boolean value) {
            return addCriterion("is_agree =", value, "isAgree");
        }

        /**
         * Uses the value-free addCriterion form, because "is null" takes no operand.
         */
        public Criteria andIsAgreeIsNull() {
            return addCriterion("is_agree is null");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
