/*
 * Query-by-example builder for training plan rows. Its Criteria selects by a single id or by a set
 * of ids.
 */
package cn.belrilia.core.model.train;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class TrainplanExample extends BaseExample<TrainplanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        /**
         * Passes the whole list as one value for an IN condition.
         */
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }
    }
}
