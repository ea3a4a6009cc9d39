/*
 * Query-by-example builder for maintenance rows. Its Criteria filters by company id and by the
 * isvalid byte flag, and each method returns itself so both can be chained.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.model.common.BaseExample;

public class WmMaintenanceExample extends BaseExample<WmMaintenanceExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
