/*
 * Builds criteria for process flow rows by company, by a flowname pattern and by a list of ids,
 * forwarding each condition to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class ProductflowExample extends BaseExample<ProductflowExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * The pattern is passed as given; this method adds no wildcards around it.
         */
        public Criteria andFlownameLike(String value) {
            return addCriterion("flowname like", value, "flowname");
        }

        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }
    }
}
