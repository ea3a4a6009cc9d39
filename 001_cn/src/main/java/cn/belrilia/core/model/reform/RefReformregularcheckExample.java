/*
 * Builds RefReformregularcheck query conditions on isvalid, itemid and updatetime equality, each
 * returning the Criteria for chaining.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class RefReformregularcheckExample extends BaseExample<RefReformregularcheckExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andItemidEqualTo(Integer value) {
            return addCriterion("itemid =", value, "itemid");
        }

        /**
         * Matches only an identical timestamp, so a Date one second later than the stored
         * updatetime finds nothing.
         */
        public Criteria andUpdatetimeEqualTo(Date value) {
            return addCriterion("updatetime =", value, "updatetime");
        }
    }
}
