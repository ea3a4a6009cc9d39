/*
 * Query example for check plan notices that adds filters on plan, notified staff, feedback result
 * and a notice-time range.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class HcCheckplaninformExample extends BaseExample<HcCheckplaninformExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andHidEqualTo(Integer value) {
            return addCriterion("hid =", value, "hid");
        }

        public Criteria andInformstaffEqualTo(Integer value) {
            return addCriterion("informstaff =", value, "informstaff");
        }

        /**
         * Result codes follow HcCheckplaninform: 0 means no feedback, 1 agreed, 2 disagreed, so 0
         * finds pending notices.
         */
        public Criteria andResultEqualTo(Integer value) {
            return addCriterion("result =", value, "result");
        }

        /**
         * SQL between includes both ends; a range that ends at midnight leaves out notices later
         * on that day.
         */
        public Criteria andInformtimeBetween(Date value1, Date value2) {
            return addCriterion("informtime between", value1, value2, "informtime");
        }
    }
}
