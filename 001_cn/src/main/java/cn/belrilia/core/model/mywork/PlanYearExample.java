/*
 * Builds PlanYear query conditions by cid and isvalid equality;
 * andCidEqualTo(3).andIsvalidEqualTo((byte) 1) adds both to one Criteria, which addCriterion
 * returns for further chaining.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.common.BaseExample;

public class PlanYearExample extends BaseExample<PlanYearExample.Criteria> {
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
    }
}
