/*
 * Builds query criteria for company records; the Criteria created here adds a name equality
 * condition through the inherited addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class CompanyExample extends BaseExample<CompanyExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andNameEqualTo(String value) {
            return addCriterion("name =", value, "name");
        }
    }
}
