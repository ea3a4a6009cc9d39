/*
 * Query conditions for business modules that filter only on the isyearplan flag, picking modules
 * by whether they are marked for the annual work plan.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysModularsExample extends BaseExample<SysModularsExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsyearplanEqualTo(Byte value) {
            return addCriterion("isyearplan =", value, "isyearplan");
        }
    }
}
