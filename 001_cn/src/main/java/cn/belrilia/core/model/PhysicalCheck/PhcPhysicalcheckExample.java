/*
 * Builds WHERE conditions for physical check queries. Each Criteria method passes a
 * column-and-operator fragment, the value and a property name to the inherited addCriterion.
 * createCriteriaInternal returns a new Criteria of this class.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class PhcPhysicalcheckExample extends BaseExample<PhcPhysicalcheckExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * When combined with andBegintimeLessThanOrEqualTo(end), this bound keeps checks whose
         * begintime-to-endtime span overlaps the range from start to end. Both bounds are
         * inclusive.
         */
        public Criteria andEndtimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("endtime >=", value, "endtime");
        }

        public Criteria andBegintimeLessThanOrEqualTo(Date value) {
            return addCriterion("begintime <=", value, "begintime");
        }

        public Criteria andChecknoLike(String value) {
            return addCriterion("checkno like", value, "checkno");
        }

        public Criteria andTypeLike(String value) {
            return addCriterion("type like", value, "type");
        }

        /**
         * Paired with the <= bound below, this gives a closed updatetime range.
         */
        public Criteria andUpdatetimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("updatetime >=", value, "updatetime");
        }

        public Criteria andUpdatetimeLessThanOrEqualTo(Date value) {
            return addCriterion("updatetime <=", value, "updatetime");
        }
    }
}
