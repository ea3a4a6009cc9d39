/*
 * Query example for rescue team persons whose Criteria adds no conditions beyond those inherited
 * from BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.common.BaseExample;

public class EmeRescueteampersonExample extends BaseExample<EmeRescueteampersonExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
