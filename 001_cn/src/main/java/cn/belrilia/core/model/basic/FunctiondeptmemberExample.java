/*
 * Builds criteria that select department members by deptid and isvalid. Both methods forward to
 * addCriterion and return the Criteria, so a call such as
 * andDeptidEqualTo(3).andIsvalidEqualTo((byte) 1) chains.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class FunctiondeptmemberExample extends BaseExample<FunctiondeptmemberExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andDeptidEqualTo(Integer value) {
            return addCriterion("deptid =", value, "deptid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
