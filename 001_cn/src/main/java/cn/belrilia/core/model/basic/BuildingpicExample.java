/*
 * Query-condition object for building pictures. Its Criteria adds no conditions of its own, and
 * createCriteriaInternal returns a new one.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class BuildingpicExample extends BaseExample<BuildingpicExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
