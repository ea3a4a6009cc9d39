/*
 * Builds Psoft query conditions; its one added filter matches softname exactly with "softname =",
 * so "Editor" does not match "Editor Pro".
 */
package cn.belrilia.core.model.platform;

import cn.belrilia.core.model.common.BaseExample;

public class PsoftExample extends BaseExample<PsoftExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andSoftnameEqualTo(String value) {
            return addCriterion("softname =", value, "softname");
        }
    }
}
