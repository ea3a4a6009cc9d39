/*
 * Supplies a Criteria subclass that adds no methods, so filters use only those inherited from
 * BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import cn.belrilia.core.model.common.BaseExample;

public class PdMonitorUserExample extends BaseExample<PdMonitorUserExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
