/*
 * Gives BaseExample a concrete Criteria through createCriteriaInternal; that Criteria has an empty
 * body and relies only on inherited GeneratedCriteria methods.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import cn.belrilia.core.model.common.BaseExample;

public class LawPlanresultExample extends BaseExample<LawPlanresultExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
