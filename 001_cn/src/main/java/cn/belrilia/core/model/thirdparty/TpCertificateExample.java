/*
 * Query-by-example builder for certificate rows. createCriteriaInternal supplies the Criteria
 * subclass, whose one method adds a tpcid equality condition and returns itself for chaining.
 */
package cn.belrilia.core.model.thirdparty;

import cn.belrilia.core.model.common.BaseExample;

public class TpCertificateExample extends BaseExample<TpCertificateExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTpcidEqualTo(Integer value) {
            return addCriterion("tpcid =", value, "tpcid");
        }
    }
}
