/*
 * Supplies BaseExample with a Criteria subclass that declares no methods, so only the conditions
 * inherited from GeneratedCriteria are available.
 */
package cn.belrilia.core.model.managsys;

import cn.belrilia.core.model.common.BaseExample;

public class MsOccuphealthExample extends BaseExample<MsOccuphealthExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
