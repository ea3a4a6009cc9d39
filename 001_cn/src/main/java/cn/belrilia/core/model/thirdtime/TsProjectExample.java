/*
 * Query-by-example builder for project rows. Its Criteria adds a cid equality condition through
 * addCriterion and returns itself, so calls can be chained.
 */
package cn.belrilia.core.model.thirdtime;

import cn.belrilia.core.model.common.BaseExample;

public class TsProjectExample extends BaseExample<TsProjectExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }
    }
}
