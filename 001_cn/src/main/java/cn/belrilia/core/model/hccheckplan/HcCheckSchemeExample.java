/*
 * Query example for check schemes that adds filters on company, record state, check type, exact
 * name, exact uploader and inclusive update-time bounds.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class HcCheckSchemeExample extends BaseExample<HcCheckSchemeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }

        /**
         * Matches rows with no company id; an equality filter with a null value would not find
         * these rows.
         */
        public Criteria andCompanyIdIsNull() {
            return addCriterion("company_id is null");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }

        public Criteria andCheckTypeIdEqualTo(Integer value) {
            return addCriterion("check_type_id =", value, "checkTypeId");
        }

        public Criteria andNameEqualTo(String value) {
            return addCriterion("name =", value, "name");
        }

        /**
         * Exact match on the uploader text, held as department and name, so a partial name finds
         * nothing.
         */
        public Criteria andFileUploaderEqualTo(String value) {
            return addCriterion("file_uploader =", value, "fileUploader");
        }

        /**
         * Inclusive bounds: with both filters set to the same instant, a row updated exactly then
         * still matches.
         */
        public Criteria andUpdateDateGreaterThanOrEqualTo(Date value) {
            return addCriterion("update_date >=", value, "updateDate");
        }

        public Criteria andUpdateDateLessThanOrEqualTo(Date value) {
            return addCriterion("update_date <=", value, "updateDate");
        }
    }
}
