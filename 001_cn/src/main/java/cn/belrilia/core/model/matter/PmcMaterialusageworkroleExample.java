/*
 * Builds PmcMaterialusageworkrole query conditions from three equality filters on cid,
 * companymaterialid and materialusageid, each returning the Criteria so they can be combined in
 * one call chain.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.common.BaseExample;

public class PmcMaterialusageworkroleExample extends BaseExample<PmcMaterialusageworkroleExample.Criteria> {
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

        /**
         * The column text and the property name are the same string here, unlike the snake_case
         * columns in the inspection examples.
         */
        public Criteria andMaterialusageidEqualTo(Integer value) {
            return addCriterion("materialusageid =", value, "materialusageid");
        }
    }
}
