/*
 * Builds WHERE conditions for result-manager link rows. The only condition offered selects them by
 * result_id.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import cn.belrilia.core.model.common.BaseExample;

public class PhcSuspectedOccupationalDiseasersResultManagerExample extends BaseExample<PhcSuspectedOccupationalDiseasersResultManagerExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andResultIdEqualTo(Integer value) {
            return addCriterion("result_id =", value, "resultId");
        }
    }
}
