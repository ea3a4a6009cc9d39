/*
 * Query-condition object for abnormal-process records. Its Criteria adds no conditions of its own,
 * and createCriteriaInternal returns a fresh one.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.common.BaseExample;

public class PhcAbnormalprocessExample extends BaseExample<PhcAbnormalprocessExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
