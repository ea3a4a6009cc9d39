/*
 * Query example for emergency materials that adds conditions by company id and by a set of
 * material ids.
 */
package cn.belrilia.core.model.emergency.material;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class EmeMaterialExample extends BaseExample<EmeMaterialExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds cid = value, which limits results to the materials of one company.
         */
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Builds an id in clause from the whole list, so one call matches any listed material.
         */
        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }
    }
}
