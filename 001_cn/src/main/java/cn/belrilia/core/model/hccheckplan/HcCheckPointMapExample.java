/*
 * Query example for check point maps that adds filters on company, name pattern, record state and
 * strict update-time bounds.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class HcCheckPointMapExample extends BaseExample<HcCheckPointMapExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }

        /**
         * Matches rows with no company id, which is separate from equality, since company_id =
         * null matches no row in SQL.
         */
        public Criteria andCompanyIdIsNull() {
            return addCriterion("company_id is null");
        }

        /**
         * Uses SQL like, so % and _ inside the value act as wildcards.
         */
        public Criteria andNameLike(String value) {
            return addCriterion("name like", value, "name");
        }

        /**
         * Strict bound: a row updated exactly at the given time is excluded here and by the
         * less-than filter as well.
         */
        public Criteria andUpdateDateGreaterThan(Date value) {
            return addCriterion("update_date >", value, "updateDate");
        }

        public Criteria andUpdateDateLessThan(Date value) {
            return addCriterion("update_date <", value, "updateDate");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
