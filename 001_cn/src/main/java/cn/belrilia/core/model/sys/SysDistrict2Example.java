/*
 * Query conditions for districts by parent id, level and status. These can be chained to select
 * one level of the hierarchy under a given parent.
 */
package cn.belrilia.core.model.sys;

import cn.belrilia.core.model.common.BaseExample;

public class SysDistrict2Example extends BaseExample<SysDistrict2Example.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * The value is a Long, matching the entity's parentId. For example, a province's id
         * chained with andLevelEqualTo(2) selects its cities.
         */
        public Criteria andParentIdEqualTo(Long value) {
            return addCriterion("parent_id =", value, "parentId");
        }

        public Criteria andLevelEqualTo(Integer value) {
            return addCriterion("level =", value, "level");
        }

        public Criteria andStatusEqualTo(Integer value) {
            return addCriterion("status =", value, "status");
        }
    }
}
