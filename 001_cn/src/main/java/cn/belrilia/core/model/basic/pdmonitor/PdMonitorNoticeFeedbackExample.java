/*
 * Builds criteria for monitoring feedback rows by monitor and by responder.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import cn.belrilia.core.model.common.BaseExample;

public class PdMonitorNoticeFeedbackExample extends BaseExample<PdMonitorNoticeFeedbackExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andMonitorIdEqualTo(Integer value) {
            // The condition text uses monitor_id, while the third argument is the field name
            // monitorId; the two spellings differ here.
            return addCriterion("monitor_id =", value, "monitorId");
        }

        public Criteria andWhoEqualTo(Integer value) {
            return addCriterion("who =", value, "who");
        }
    }
}
