/*
 * Builds criteria for contract info template rows by tempworkinfoid and infostaffid. Both methods
 * forward an operator string, the value and the field name to addCriterion.
 */
package cn.belrilia.core.model.contractinfo;

import cn.belrilia.core.model.common.BaseExample;

public class CiInfotemplateExample extends BaseExample<CiInfotemplateExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTempworkinfoidEqualTo(Integer value) {
            return addCriterion("tempworkinfoid =", value, "tempworkinfoid");
        }

        public Criteria andInfostaffidEqualTo(Integer value) {
            return addCriterion("infostaffid =", value, "infostaffid");
        }
    }
}
