/*
 * Gives BaseExample its Criteria type via createCriteriaInternal; the nested Criteria adds
 * nothing, so queries use only the conditions GeneratedCriteria already offers.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import cn.belrilia.core.model.common.BaseExample;

public class PmcChemicalsurveyrangeareaExample extends BaseExample<PmcChemicalsurveyrangeareaExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
