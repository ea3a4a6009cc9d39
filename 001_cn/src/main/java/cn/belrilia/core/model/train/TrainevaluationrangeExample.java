/*
 * Query-by-example builder for evaluation range rows. Its Criteria selects by pid, the evaluation
 * id, and returns itself so conditions chain.
 */
package cn.belrilia.core.model.train;

import cn.belrilia.core.model.common.BaseExample;

public class TrainevaluationrangeExample extends BaseExample<TrainevaluationrangeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andPidEqualTo(Integer value) {
            return addCriterion("pid =", value, "pid");
        }
    }
}
