/*
 * Query-by-example builder for company rows. Its Criteria adds a companytype equality condition or
 * a companyname like condition, and each returns itself so conditions chain.
 */
package cn.belrilia.core.model.thirdparty;

import cn.belrilia.core.model.common.BaseExample;

public class TpCompanyExample extends BaseExample<TpCompanyExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanytypeEqualTo(Integer value) {
            return addCriterion("companytype =", value, "companytype");
        }

        public Criteria andCompanynameLike(String value) {
            return addCriterion("companyname like", value, "companyname");
        }
    }
}
