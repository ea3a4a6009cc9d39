/*
 * Builds query criteria over declaration detail rows by declareid, isvalid and workplace. Each
 * and-method hands a condition string, the value and a field name to addCriterion, and returns its
 * Criteria so that calls can be chained.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class DeclaredetailsExample extends BaseExample<DeclaredetailsExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andDeclareidEqualTo(Integer value) {
            return addCriterion("declareid =", value, "declareid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andWorkplaceEqualTo(String value) {
            return addCriterion("workplace =", value, "workplace");
        }
    }
}
