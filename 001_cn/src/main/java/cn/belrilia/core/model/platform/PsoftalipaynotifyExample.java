/*
 * Builds Psoftalipaynotify query conditions; its single added filter, andSoftidEqualTo, limits
 * notifications to one softid and returns the Criteria for further chaining.
 */
package cn.belrilia.core.model.platform;

import cn.belrilia.core.model.common.BaseExample;

public class PsoftalipaynotifyExample extends BaseExample<PsoftalipaynotifyExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andSoftidEqualTo(Integer value) {
            return addCriterion("softid =", value, "softid");
        }
    }
}
