/*
 * Builds WHERE conditions for check-department rows, filtering by check id and by the isagreed
 * flag.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

public class PhcPhysicalcheckdeptExample extends BaseExample<PhcPhysicalcheckdeptExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCheckidEqualTo(Integer value) {
            return addCriterion("checkid =", value, "checkid");
        }

        /**
         * Uses the value-less addCriterion form because IS NULL takes no operand. An equality test
         * against null would match no rows in SQL.
         */
        public Criteria andIsagreedIsNull() {
            return addCriterion("isagreed is null");
        }

        public Criteria andIsagreedEqualTo(Byte value) {
            return addCriterion("isagreed =", value, "isagreed");
        }
    }
}
