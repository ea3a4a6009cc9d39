/*
 * Query-by-example builder for recommendation rows. Its Criteria adds no condition methods beyond
 * those it inherits.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.model.common.BaseExample;

public class WmRecommendExample extends BaseExample<WmRecommendExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
