/*
 * Query conditions for user messages by id, company, recipient user or staff, processing state and
 * active flag. Each method adds one column match to the same Criteria.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysUsermessagesExample extends BaseExample<SysUsermessagesExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * The recipient can be matched by user id here or by staff id through andTostaffidEqualTo.
         * These are separate columns, so chaining both requires both to match.
         */
        public Criteria andTouseridEqualTo(Integer value) {
            return addCriterion("touserid =", value, "touserid");
        }

        public Criteria andTostaffidEqualTo(Integer value) {
            return addCriterion("tostaffid =", value, "tostaffid");
        }

        /**
         * processstate is a Byte code compared exactly; no range form is offered.
         */
        public Criteria andProcessstateEqualTo(Byte value) {
            return addCriterion("processstate =", value, "processstate");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }
    }
}
