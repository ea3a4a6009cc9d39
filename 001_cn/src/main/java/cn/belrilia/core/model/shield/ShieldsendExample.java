/*
 * Query conditions for protective equipment dispatches, offering only a match against a list of
 * ids.
 */
package cn.belrilia.core.model.shield;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class ShieldsendExample extends BaseExample<ShieldsendExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Matches any id in the list; for example, [4, 9] selects the rows with id 4 or 9.
         */
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }
    }
}
