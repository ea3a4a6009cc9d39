/*
 * Builds criteria for special device rows by company and device id; chaining both narrows results
 * to one device within one company.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.common.BaseExample;

public class DevicespecialExample extends BaseExample<DevicespecialExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andDeviceidEqualTo(Integer value) {
            return addCriterion("deviceid =", value, "deviceid");
        }
    }
}
