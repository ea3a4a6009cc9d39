/*
 * Provides BaseExample with its Criteria through createCriteriaInternal; the Criteria declares
 * nothing, so all conditions are inherited from GeneratedCriteria.
 */
package cn.belrilia.core.model.platform;

import cn.belrilia.core.model.common.BaseExample;

public class PcompanysoftExample extends BaseExample<PcompanysoftExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
