/*
 * Builds PmcMaterialstoreinfo query conditions; each method hands a column fragment, the value and
 * the property name to addCriterion and returns the same Criteria, so filters on cid, material,
 * use area, validity and id can be chained.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.common.BaseExample;

public class PmcMaterialstoreinfoExample extends BaseExample<PmcMaterialstoreinfoExample.Criteria> {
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
         * Uses "id <>", so a value of 7 matches every row except id 7.
         */
        public Criteria andIdNotEqualTo(Integer value) {
            return addCriterion("id <>", value, "id");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andUseareaidEqualTo(Integer value) {
            return addCriterion("useareaid =", value, "useareaid");
        }
    }
}
