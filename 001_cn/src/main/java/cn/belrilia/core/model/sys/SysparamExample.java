/*
 * Query conditions for system parameters by parameter type and active flag; chaining both selects
 * the active parameters of one type.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysparamExample extends BaseExample<SysparamExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andParamtypeEqualTo(Integer value) {
            return addCriterion("paramtype =", value, "paramtype");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }
    }
}
