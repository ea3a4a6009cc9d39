/*
 * Supplies BaseExample with an empty Criteria, so only the inherited GeneratedCriteria conditions
 * are available.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.common.BaseExample;

public class RefReformsolutionExample extends BaseExample<RefReformsolutionExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
