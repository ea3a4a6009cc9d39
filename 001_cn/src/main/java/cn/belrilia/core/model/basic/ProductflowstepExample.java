/*
 * Builds criteria that pick the steps of one process flow by flowid, passing the condition text,
 * the id and the field name to addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class ProductflowstepExample extends BaseExample<ProductflowstepExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andFlowidEqualTo(Integer value) {
            return addCriterion("flowid =", value, "flowid");
        }
    }
}
