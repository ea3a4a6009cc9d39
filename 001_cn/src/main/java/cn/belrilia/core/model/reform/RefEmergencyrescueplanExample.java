/*
 * Builds conditions for RefEmergencyrescueplan link rows by infoid or methodid; setting both, e.g.
 * infoid 4 and methodid 9, narrows the result to the link between that plan and that measure.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

public class RefEmergencyrescueplanExample extends BaseExample<RefEmergencyrescueplanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInfoidEqualTo(Integer value) {
            return addCriterion("infoid =", value, "infoid");
        }

        public Criteria andMethodidEqualTo(Integer value) {
            return addCriterion("methodid =", value, "methodid");
        }
    }
}
