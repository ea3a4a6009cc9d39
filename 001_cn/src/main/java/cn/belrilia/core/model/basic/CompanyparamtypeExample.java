/*
 * Builds filter criteria for company parameter type records by cid, isvalid and typecode, and by a
 * null pid. createCriteriaInternal supplies the Criteria subclass that holds these methods.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class CompanyparamtypeExample extends BaseExample<CompanyparamtypeExample.Criteria> {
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

        /**
         * Takes no value, so only the condition text is passed to addCriterion.
         */
        public Criteria andPidIsNull() {
            return addCriterion("pid is null");
        }

        public Criteria andTypecodeEqualTo(String value) {
            return addCriterion("typecode =", value, "typecode");
        }
    }
}
