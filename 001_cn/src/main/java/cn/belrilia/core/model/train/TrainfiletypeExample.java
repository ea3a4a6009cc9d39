/*
 * Query-by-example builder for training file type rows. Its Criteria adds a type equality
 * condition or a name like condition, and each returns itself so they chain.
 */
package cn.belrilia.core.model.train;

import cn.belrilia.core.model.common.BaseExample;

public class TrainfiletypeExample extends BaseExample<TrainfiletypeExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andTypeEqualTo(Integer value) {
            return addCriterion("type =", value, "type");
        }

        public Criteria andNameLike(String value) {
            return addCriterion("name like", value, "name");
        }
    }
}
