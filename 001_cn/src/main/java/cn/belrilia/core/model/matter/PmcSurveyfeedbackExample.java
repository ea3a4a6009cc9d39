/*
 * Hands BaseExample a Criteria with no methods of its own, so every condition comes from the
 * inherited GeneratedCriteria.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.common.BaseExample;

public class PmcSurveyfeedbackExample extends BaseExample<PmcSurveyfeedbackExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
