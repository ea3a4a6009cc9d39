/*
 * Query conditions for table templates. They select either a company's own templates or the system
 * ones where company_id is null, optionally narrowed by name.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionTemplateTableExample extends BaseExample<OccupationHealthInspectionTemplateTableExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }

        public Criteria andCompanyIdIsNull() {
            // Takes no value because the fragment is complete SQL, so system templates are found
            // without a placeholder.
            return addCriterion("company_id is null");
        }

        public Criteria andTableNameLike(String value) {
            // No wildcards are added here; pass for example "%noise%" for a substring match.
            return addCriterion("table_name like", value, "tableName");
        }
    }
}
