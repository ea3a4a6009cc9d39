/*
 * Query-by-example builder for maintenance detail rows. Its Criteria filters by company, by parent
 * maintenance entry or by the isvalid byte flag, and each method returns itself.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.model.common.BaseExample;

public class WmMaintenanceDetailExample extends BaseExample<WmMaintenanceDetailExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        /**
         * Column main_id maps to the property mainId, so the third argument uses the Java name.
         */
        public Criteria andMainIdEqualTo(Integer value) {
            return addCriterion("main_id =", value, "mainId");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }
    }
}
