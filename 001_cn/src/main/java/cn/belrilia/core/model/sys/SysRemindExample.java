/*
 * Query conditions for reminders by the isremind flag, the active flag and a time window on
 * reminddatetime.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class SysRemindExample extends BaseExample<SysRemindExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsremindEqualTo(Byte value) {
            return addCriterion("isremind =", value, "isremind");
        }

        public Criteria andIsactiveEqualTo(Byte value) {
            return addCriterion("isactive =", value, "isactive");
        }

        public Criteria andReminddatetimeBetween(Date value1, Date value2) {
            // Passes both bounds in one call. SQL between includes both ends, so a window from
            // 08:00 to 09:00 matches a reminder set at exactly 09:00.
            return addCriterion("reminddatetime between", value1, value2, "reminddatetime");
        }
    }
}
