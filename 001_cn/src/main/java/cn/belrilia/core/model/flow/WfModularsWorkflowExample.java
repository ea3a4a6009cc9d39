/*
 * Query example for business workflows that adds equality filters on company, business type,
 * business id, stage and process state, which can be chained to narrow down one business record's
 * flow.
 */
package cn.belrilia.core.model.flow;

import cn.belrilia.core.model.common.BaseExample;

public class WfModularsWorkflowExample extends BaseExample<WfModularsWorkflowExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andBusinesstypeEqualTo(String value) {
            // Compares the business type as a string, so the match depends on the exact stored
            // text.
            return addCriterion("businesstype =", value, "businesstype");
        }

        public Criteria andBusinessidEqualTo(Integer value) {
            return addCriterion("businessid =", value, "businessid");
        }

        /**
         * Maps the stageId property to the stage_id column, unlike the other columns here, which
         * keep their property names.
         */
        public Criteria andStageIdEqualTo(Byte value) {
            return addCriterion("stage_id =", value, "stageId");
        }

        public Criteria andProcessstateEqualTo(Byte value) {
            return addCriterion("processstate =", value, "processstate");
        }
    }
}
