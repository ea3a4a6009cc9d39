/*
 * Query conditions for item templates, offering only an exact company_id match; chain it on a
 * Criteria to list one company's templates.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionTemplateItemExample extends BaseExample<OccupationHealthInspectionTemplateItemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }
    }
}
