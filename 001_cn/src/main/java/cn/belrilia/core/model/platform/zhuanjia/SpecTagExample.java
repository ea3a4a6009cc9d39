/*
 * Builds SpecTag query conditions by uid and isvalid; andUidEqualTo(8).andIsvalidEqualTo((byte) 1)
 * adds both filters, and each returned Criteria accepts the next call.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import cn.belrilia.core.model.common.BaseExample;

public class SpecTagExample extends BaseExample<SpecTagExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andUidEqualTo(Integer value) {
            return addCriterion("uid =", value, "uid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
