/*
 * Builds RefReforminform query conditions by isvalid and itemid;
 * andItemidEqualTo(12).andIsvalidEqualTo((byte) 1) targets the notices for item 12 with that flag,
 * and each call returns the Criteria for chaining.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

public class RefReforminformExample extends BaseExample<RefReforminformExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andItemidEqualTo(Integer value) {
            return addCriterion("itemid =", value, "itemid");
        }
    }
}
