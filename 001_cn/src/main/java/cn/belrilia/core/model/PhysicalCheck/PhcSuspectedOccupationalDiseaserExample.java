/*
 * Builds WHERE conditions for the report-to-patient link rows. The only condition offered selects
 * them by report_id.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

public class PhcSuspectedOccupationalDiseaserExample extends BaseExample<PhcSuspectedOccupationalDiseaserExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andReportIdEqualTo(Integer value) {
            return addCriterion("report_id =", value, "reportId");
        }
    }
}
