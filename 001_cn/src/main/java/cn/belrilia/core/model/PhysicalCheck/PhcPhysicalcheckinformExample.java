/*
 * Builds WHERE conditions for check notification rows, filtering by check id and by the
 * deptmanager id through the inherited addCriterion.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

public class PhcPhysicalcheckinformExample extends BaseExample<PhcPhysicalcheckinformExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCheckidEqualTo(Integer value) {
            return addCriterion("checkid =", value, "checkid");
        }

        public Criteria andDeptmanagerEqualTo(Integer value) {
            return addCriterion("deptmanager =", value, "deptmanager");
        }
    }
}
