/*
 * Query example for material use records that adds conditions on a set of ids and on the use
 * state.
 */
package cn.belrilia.core.model.emergency.material;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class EmeMaterialrentExample extends BaseExample<EmeMaterialrentExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Builds an id in clause from the whole list, so one call matches any listed use record.
         */
        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }

        /**
         * Adds rentstate = value, which filters use records by their state byte.
         */
        public Criteria andRentstateEqualTo(Byte value) {
            return addCriterion("rentstate =", value, "rentstate");
        }
    }
}
