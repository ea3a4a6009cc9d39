/*
 * Builds query criteria for harm factor declaration rows: equality on company, validity, phrase
 * and status, a status exclusion, a workname pattern, and inclusive bounds on declaretime,
 * replytime and updatetime. Each method forwards an operator string, the value and a field name to
 * addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class HarmfactordeclareExample extends BaseExample<HarmfactordeclareExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Paired with andDeclaretimeLessThanOrEqualTo, this forms a closed range: bounds t1 and t2
         * keep rows stamped exactly t1 or exactly t2.
         */
        public Criteria andDeclaretimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("declaretime >=", value, "declaretime");
        }

        public Criteria andDeclaretimeLessThanOrEqualTo(Date value) {
            return addCriterion("declaretime <=", value, "declaretime");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andPhraseEqualTo(Byte value) {
            return addCriterion("phrase =", value, "phrase");
        }

        public Criteria andReplytimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("replytime >=", value, "replytime");
        }

        public Criteria andReplytimeLessThanOrEqualTo(Date value) {
            return addCriterion("replytime <=", value, "replytime");
        }

        /**
         * The <> operator drops the given status: with value 2, rows with status 0 or 1 pass and
         * rows with 2 do not.
         */
        public Criteria andStatusNotEqualTo(Byte value) {
            return addCriterion("status <>", value, "status");
        }

        public Criteria andStatusEqualTo(Byte value) {
            return addCriterion("status =", value, "status");
        }

        public Criteria andUpdatetimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("updatetime >=", value, "updatetime");
        }

        public Criteria andUpdatetimeLessThanOrEqualTo(Date value) {
            return addCriterion("updatetime <=", value, "updatetime");
        }

        /**
         * The value goes to addCriterion exactly as given; this method adds no wildcard
         * characters.
         */
        public Criteria andWorknameLike(String value) {
            return addCriterion("workname like", value, "workname");
        }
    }
}
