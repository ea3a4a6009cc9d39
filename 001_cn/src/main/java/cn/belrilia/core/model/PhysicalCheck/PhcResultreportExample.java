/*
 * Builds WHERE conditions for result report rows, filtering by the isvalid flag and by a list of
 * check ids.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class PhcResultreportExample extends BaseExample<PhcResultreportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andCheckidIn(List<Integer> values) {
            return addCriterion("checkid in", values, "checkid");
        }
    }
}
