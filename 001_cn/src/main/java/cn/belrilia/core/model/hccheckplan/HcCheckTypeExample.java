/*
 * Query example for check types that adds filters on company, presets, record state and exact type
 * name.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcCheckTypeExample extends BaseExample<HcCheckTypeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }

        /**
         * Matches rows with a null company id, that is, the system preset types.
         */
        public Criteria andCompanyIdIsNull() {
            return addCriterion("company_id is null");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }

        /**
         * Exact name match, for example to test whether a type name already exists.
         */
        public Criteria andTypeNameEqualTo(String value) {
            return addCriterion("type_name =", value, "typeName");
        }
    }
}
