/*
 * Query-by-example builder for related-item file rows. Its Criteria adds only a relateditemid
 * equality condition and returns itself, so further conditions can be chained.
 */
package cn.belrilia.core.model.thirdparty;

import cn.belrilia.core.model.common.BaseExample;

public class TpCompanyrelateditemsfilesExample extends BaseExample<TpCompanyrelateditemsfilesExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andRelateditemidEqualTo(Integer value) {
            return addCriterion("relateditemid =", value, "relateditemid");
        }
    }
}
