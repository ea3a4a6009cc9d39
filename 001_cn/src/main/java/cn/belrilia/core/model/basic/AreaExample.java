/*
 * Builds WHERE conditions for area queries. It filters by area name pattern, cid, isvalid flag,
 * level and pid, each passed as a column fragment, value and property name to the inherited
 * addCriterion.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class AreaExample extends BaseExample<AreaExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andAreanameLike(String value) {
            return addCriterion("areaname like", value, "areaname");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andLevelEqualTo(Integer value) {
            return addCriterion("level =", value, "level");
        }

        public Criteria andPidEqualTo(Integer value) {
            return addCriterion("pid =", value, "pid");
        }
    }
}
