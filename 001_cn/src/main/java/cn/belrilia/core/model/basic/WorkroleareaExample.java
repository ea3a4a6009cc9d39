/*
 * Builds criteria for work role area rows by company and by workid, either a single id or a list,
 * forwarding each condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class WorkroleareaExample extends BaseExample<WorkroleareaExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andWorkidEqualTo(Integer value) {
            return addCriterion("workid =", value, "workid");
        }

        /**
         * The list goes through unchanged; for ids 1, 2 and 3 the condition is workid in those
         * three values.
         */
        public Criteria andWorkidIn(List<Integer> value) {
            return addCriterion("workid in", value, "workid");
        }
    }
}
