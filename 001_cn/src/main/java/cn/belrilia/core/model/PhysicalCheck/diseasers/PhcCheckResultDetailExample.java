/*
 * Builds WHERE conditions for check result detail rows. It filters by check result id, by a single
 * staff id or by a list of staff ids.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class PhcCheckResultDetailExample extends BaseExample<PhcCheckResultDetailExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCheckResultIdEqualTo(Integer value) {
            return addCriterion("check_result_id =", value, "checkResultId");
        }

        public Criteria andStaffIdEqualTo(Integer value) {
            return addCriterion("staff_id =", value, "staffId");
        }

        public Criteria andStaffIdIn(List<Integer> values) {
            return addCriterion("staff_id in", values, "staffId");
        }
    }
}
