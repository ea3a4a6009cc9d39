/*
 * Query conditions for operation logs by company, user, operation type and a createtime range
 * built from two inclusive bounds.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class SyslogExample extends BaseExample<SyslogExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andUidEqualTo(Integer value) {
            return addCriterion("uid =", value, "uid");
        }

        /**
         * Type codes follow Syslog: 1 add, 2 delete, 3 modify, 4 physical delete. For example,
         * passing 4 selects the physical deletions.
         */
        public Criteria andTypeEqualTo(Integer value) {
            return addCriterion("type =", value, "type");
        }

        /**
         * Pair this with andCreatetimeLessThanOrEqualTo for a closed range. Both bounds are
         * inclusive, so a log written exactly at either bound is kept.
         */
        public Criteria andCreatetimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("createtime >=", value, "createtime");
        }

        public Criteria andCreatetimeLessThanOrEqualTo(Date value) {
            return addCriterion("createtime <=", value, "createtime");
        }
    }
}
