/*
 * Builds WHERE conditions for suspected occupational disease reports. Column fragments are
 * snake_case, while the property names passed alongside are camelCase.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class PhcSuspectedOccupationalDiseaseReportExample extends BaseExample<PhcSuspectedOccupationalDiseaseReportExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCreateByNameLike(String value) {
            return addCriterion("create_by_name like", value, "createByName");
        }

        public Criteria andReportTimeBetween(Date value1, Date value2) {
            // BETWEEN passes two values, giving an inclusive report_time range.
            return addCriterion("report_time between", value1, value2, "reportTime");
        }

        /**
         * When paired with andCheckEndTimeGreaterThanOrEqualTo(start), this bound keeps reports
         * whose check period overlaps the range from start to end.
         */
        public Criteria andCheckBeginTimeLessThanOrEqualTo(Date value) {
            return addCriterion("check_begin_time <=", value, "checkBeginTime");
        }

        public Criteria andCheckEndTimeGreaterThanOrEqualTo(Date value) {
            return addCriterion("check_end_time >=", value, "checkEndTime");
        }
    }
}
