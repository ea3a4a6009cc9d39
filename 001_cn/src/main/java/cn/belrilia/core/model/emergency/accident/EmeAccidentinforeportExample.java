/*
 * Query example for accident report rows that adds a filter by accident info id.
 */
package cn.belrilia.core.model.emergency.accident;

import cn.belrilia.core.model.common.BaseExample;

public class EmeAccidentinforeportExample extends BaseExample<EmeAccidentinforeportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds accidentinfoid = value, which selects every report row tied to one accident.
         */
        public Criteria andAccidentinfoidEqualTo(Integer value) {
            return addCriterion("accidentinfoid =", value, "accidentinfoid");
        }
    }
}
