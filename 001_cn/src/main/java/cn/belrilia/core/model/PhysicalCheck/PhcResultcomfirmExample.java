/*
 * Builds WHERE conditions for result-confirmation rows, filtering by a list of data ids and by a
 * confirmtime range.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;
import java.util.List;

public class PhcResultcomfirmExample extends BaseExample<PhcResultcomfirmExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andDataidIn(List<Integer> values) {
            return addCriterion("dataid in", values, "dataid");
        }

        /**
         * Both confirmtime bounds are inclusive, so using them as a pair gives a closed date
         * range.
         */
        public Criteria andConfirmtimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("confirmtime >=", value, "confirmtime");
        }

        public Criteria andConfirmtimeLessThanOrEqualTo(Date value) {
            return addCriterion("confirmtime <=", value, "confirmtime");
        }
    }
}
