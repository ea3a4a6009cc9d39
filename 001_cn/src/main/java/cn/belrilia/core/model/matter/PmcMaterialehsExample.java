/*
 * Builds PmcMaterialehs query conditions by cid and companymaterialid;
 * andCidEqualTo(5).andCompanymaterialidEqualTo(12) puts both filters on one Criteria, because each
 * call returns it.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.common.BaseExample;

public class PmcMaterialehsExample extends BaseExample<PmcMaterialehsExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andCompanymaterialidEqualTo(Integer value) {
            return addCriterion("companymaterialid =", value, "companymaterialid");
        }
    }
}
