/*
 * Query example for report contacts whose Criteria adds no conditions beyond those inherited from
 * BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.common.BaseExample;

public class EmeReportcontactExample extends BaseExample<EmeReportcontactExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
