/*
 * Query builder for push message results whose Criteria adds no column methods, so only the
 * inherited conditions apply.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysPushmessageResultExample extends BaseExample<SysPushmessageResultExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
