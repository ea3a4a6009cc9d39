/*
 * Plugs its own Criteria into BaseExample through createCriteriaInternal; the Criteria declares
 * nothing, so every condition comes from GeneratedCriteria.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import cn.belrilia.core.model.common.BaseExample;

public class LawPlanExample extends BaseExample<LawPlanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
