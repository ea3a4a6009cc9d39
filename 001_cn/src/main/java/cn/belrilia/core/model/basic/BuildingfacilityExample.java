/*
 * Query-condition object for building facilities. Its Criteria adds no conditions of its own, and
 * createCriteriaInternal returns a new one.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class BuildingfacilityExample extends BaseExample<BuildingfacilityExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
