/*
 * Query example for material certificate files that adds a filter by material id.
 */
package cn.belrilia.core.model.emergency.material;

import cn.belrilia.core.model.common.BaseExample;

public class EmeMaterialfileExample extends BaseExample<EmeMaterialfileExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds materialid = value, which selects every certificate file row of one material.
         */
        public Criteria andMaterialidEqualTo(Integer value) {
            return addCriterion("materialid =", value, "materialid");
        }
    }
}
