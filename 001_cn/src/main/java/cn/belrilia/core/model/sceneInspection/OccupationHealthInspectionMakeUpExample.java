/*
 * Builds query conditions for make-up inspection records: a Criteria gathers column conditions on
 * inspecitonid and record_state, and each method passes the inherited addCriterion the SQL
 * fragment, the value and the property name.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionMakeUpExample extends BaseExample<OccupationHealthInspectionMakeUpExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andInspecitonidEqualTo(Integer value) {
            return addCriterion("inspecitonid =", value, "inspecitonid");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }
    }
}
