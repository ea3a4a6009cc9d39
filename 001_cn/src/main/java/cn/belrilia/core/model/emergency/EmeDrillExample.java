/*
 * Builds drill criteria that hold one condition, id in a given list, which is passed to
 * addCriterion unchanged.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class EmeDrillExample extends BaseExample<EmeDrillExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }
    }
}
