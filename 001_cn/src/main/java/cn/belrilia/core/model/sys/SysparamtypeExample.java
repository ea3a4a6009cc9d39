/*
 * Query-by-example builder for sysparamtype rows. Each Criteria method adds one SQL condition
 * through the inherited addCriterion and returns the same Criteria, so conditions can be chained.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysparamtypeExample extends BaseExample<SysparamtypeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTypecodeEqualTo(String value) {
            return addCriterion("typecode =", value, "typecode");
        }

        /**
         * Adds a condition with no bound value, so no property name is passed.
         */
        public Criteria andPidIsNull() {
            return addCriterion("pid is null");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andTypegroupEqualTo(Integer value) {
            return addCriterion("typegroup =", value, "typegroup");
        }
    }
}
