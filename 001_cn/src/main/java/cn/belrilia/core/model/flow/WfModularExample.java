/*
 * Query example for approval records that adds equality filters on workflow, module, phase,
 * business id and result, and a filter that keeps only the latest approval round.
 */
package cn.belrilia.core.model.flow;

import cn.belrilia.core.model.common.BaseExample;

public class WfModularExample extends BaseExample<WfModularExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andWorkflowIdEqualTo(Integer value) {
            // Maps the workflowId property to the workflow_id column; the other filters follow the
            // same camel-case to snake-case pairing.
            return addCriterion("workflow_id =", value, "workflowId");
        }

        public Criteria andModularIdEqualTo(Byte value) {
            return addCriterion("modular_id =", value, "modularId");
        }

        public Criteria andPhaseEqualTo(Integer value) {
            return addCriterion("phase =", value, "phase");
        }

        public Criteria andSolutionIdEqualTo(Integer value) {
            return addCriterion("solution_id =", value, "solutionId");
        }

        public Criteria andApproveResultEqualTo(Byte value) {
            return addCriterion("approve_result =", value, "approveResult");
        }

        /**
         * 审核轮次等于同一业务、模块、阶段下的最大审核轮次
         */
        public Criteria andApproveNumEqualToMax() {
            // The correlated subquery names the outer table as wf_modular, so the outer query has
            // to use that name with no alias. Example: rows for solution 5, module 1, phase 2 with
            // approve_num 1, 2 and 3 leave only the round-3 row; several rows sharing the maximum
            // all match, and a null approve_num never matches.
            return addCriterion("approve_num = (select max(m.approve_num) from wf_modular m"
                    + " where m.solution_id = wf_modular.solution_id and m.modular_id = wf_modular.modular_id"
                    + " and m.phase = wf_modular.phase)");
        }
    }
}
