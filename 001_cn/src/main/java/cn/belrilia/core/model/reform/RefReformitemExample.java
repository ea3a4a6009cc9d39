/*
 * Builds RefReformitem query conditions from five equality filters on cid, isvalid, itemstatus,
 * resultid and source; each method passes a column fragment, the value and the property name to
 * addCriterion and returns the Criteria, so one call chain can stack several filters.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

public class RefReformitemExample extends BaseExample<RefReformitemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andItemstatusEqualTo(Integer value) {
            return addCriterion("itemstatus =", value, "itemstatus");
        }

        public Criteria andResultidEqualTo(Integer value) {
            return addCriterion("resultid =", value, "resultid");
        }

        /**
         * Compares source with "=" rather than like, so the whole text must match.
         */
        public Criteria andSourceEqualTo(String value) {
            return addCriterion("source =", value, "source");
        }
    }
}
