/*
 * Query example for material use item lines that adds filters by return flag and by parent use
 * record.
 */
package cn.belrilia.core.model.emergency.material;

import cn.belrilia.core.model.common.BaseExample;

public class EmeMaterialrentitemExample extends BaseExample<EmeMaterialrentitemExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Adds isreturn = value, which filters item lines by their return flag.
         */
        public Criteria andIsreturnEqualTo(Byte value) {
            return addCriterion("isreturn =", value, "isreturn");
        }

        /**
         * Adds rentid = value, which selects every item line of one use record.
         */
        public Criteria andRentidEqualTo(Integer value) {
            return addCriterion("rentid =", value, "rentid");
        }
    }
}
