/*
 * Builds WHERE conditions for building queries. It filters by a single area or a list of areas, by
 * building type, by an id list, by validity flag and by name pattern.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class BuildingExample extends BaseExample<BuildingExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andAreaidEqualTo(Integer value) {
            return addCriterion("areaid =", value, "areaid");
        }

        /**
         * The list forms produce IN conditions, so buildings in several areas, or with several
         * given ids, can be fetched in one query.
         */
        public Criteria andAreaidIn(List<Integer> value) {
            return addCriterion("areaid in", value, "areaid");
        }

        public Criteria andBuildingtypeEqualTo(Integer value) {
            return addCriterion("buildingtype =", value, "buildingtype");
        }

        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andNameLike(String value) {
            return addCriterion("name like", value, "name");
        }
    }
}
