/*
 * Query example for check result data that adds filters by sampling id, data type and row code.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcCheckresultdataExample extends BaseExample<HcCheckresultdataExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds resultid = value, which selects every data item of one sampling.
         */
        public Criteria andResultidEqualTo(Integer value) {
            return addCriterion("resultid =", value, "resultid");
        }

        public Criteria andDatatypeEqualTo(Integer value) {
            return addCriterion("datatype =", value, "datatype");
        }

        /**
         * Exact match on the row code; combined with resultid, it picks the items of one data row.
         */
        public Criteria andDatacodeEqualTo(String value) {
            return addCriterion("datacode =", value, "datacode");
        }
    }
}
