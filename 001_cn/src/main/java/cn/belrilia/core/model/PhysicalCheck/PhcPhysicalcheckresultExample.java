/*
 * Builds WHERE conditions for physical check result rows. It filters by id list, by the data row
 * id and by the Byte examresult value, each through the inherited addCriterion.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class PhcPhysicalcheckresultExample extends BaseExample<PhcPhysicalcheckresultExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        public Criteria andDataidEqualTo(Integer value) {
            return addCriterion("dataid =", value, "dataid");
        }

        public Criteria andExamresultEqualTo(Byte value) {
            return addCriterion("examresult =", value, "examresult");
        }
    }
}
