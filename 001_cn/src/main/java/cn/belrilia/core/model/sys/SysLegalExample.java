/*
 * Query conditions for legal texts by recommsoftid, title pattern, state and type. Each method
 * returns the same Criteria, so a search can chain title and type together.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysLegalExample extends BaseExample<SysLegalExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andRecommsoftidEqualTo(Integer value) {
            return addCriterion("recommsoftid =", value, "recommsoftid");
        }

        public Criteria andTitleLike(String value) {
            // The title value is used as given, so wildcards such as "%safety%" must be in the
            // argument.
            return addCriterion("title like", value, "title");
        }

        public Criteria andStateEqualTo(Integer value) {
            return addCriterion("state =", value, "state");
        }

        public Criteria andTypeEqualTo(Integer value) {
            return addCriterion("type =", value, "type");
        }
    }
}
