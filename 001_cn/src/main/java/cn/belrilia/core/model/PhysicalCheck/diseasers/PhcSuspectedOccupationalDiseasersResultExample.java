/*
 * Builds WHERE conditions for the handling results of suspected-disease cases. The only condition
 * offered selects them by diseaser_id.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import cn.belrilia.core.model.common.BaseExample;

public class PhcSuspectedOccupationalDiseasersResultExample extends BaseExample<PhcSuspectedOccupationalDiseasersResultExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andDiseaserIdEqualTo(Integer value) {
            return addCriterion("diseaser_id =", value, "diseaserId");
        }
    }
}
