/*
 * Supplies a Criteria subclass with no field-specific methods, so conditions come only from what
 * BaseExample.GeneratedCriteria offers.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import cn.belrilia.core.model.common.BaseExample;

public class PdMonitorCheckExample extends BaseExample<PdMonitorCheckExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
