/*
 * Supplies the concrete Criteria for BaseExample through createCriteriaInternal; the Criteria body
 * is empty, so only inherited GeneratedCriteria conditions can be used.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import cn.belrilia.core.model.common.BaseExample;

public class PmcChemicalsurveymaterialExample extends BaseExample<PmcChemicalsurveymaterialExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
