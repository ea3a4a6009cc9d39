/*
 * Query builder for reform item approvals whose Criteria adds no column methods, so only the
 * conditions inherited from BaseExample.GeneratedCriteria are available.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

public class OccupationHealthInspectionReformItemApproveExample extends BaseExample<OccupationHealthInspectionReformItemApproveExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
