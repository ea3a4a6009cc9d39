/*
 * Builds RefReformphase query conditions: equality on acceptmanager, cid, isvalid and itemid, plus
 * two feedbacktime bounds; every method returns the Criteria from addCriterion, so bounds and
 * filters chain together.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class RefReformphaseExample extends BaseExample<RefReformphaseExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andAcceptmanagerEqualTo(Integer value) {
            return addCriterion("acceptmanager =", value, "acceptmanager");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Inclusive lower bound; paired with andFeedbacktimeLessThanOrEqualTo it forms a closed
         * window, and passing the same Date to both keeps only rows at exactly that time.
         */
        public Criteria andFeedbacktimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("feedbacktime >=", value, "feedbacktime");
        }

        public Criteria andFeedbacktimeLessThanOrEqualTo(Date value) {
            return addCriterion("feedbacktime <=", value, "feedbacktime");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andItemidEqualTo(Integer value) {
            return addCriterion("itemid =", value, "itemid");
        }
    }
}
