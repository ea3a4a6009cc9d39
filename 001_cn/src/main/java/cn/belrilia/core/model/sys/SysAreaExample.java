/*
 * Query builder for administrative areas whose Criteria declares no column methods, leaving only
 * the inherited conditions.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysAreaExample extends BaseExample<SysAreaExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
