/*
 * Query example for accident info records that adds conditions on a set of ids and on a status
 * byte.
 */
package cn.belrilia.core.model.emergency.accident;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class EmeAccidentinfoExample extends BaseExample<EmeAccidentinfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        /**
         * Builds an id in clause from the whole list passed as one value, so one call matches any
         * of the listed ids.
         */
        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }

        /**
         * Matches rows whose status column equals the given byte.
         */
        public Criteria andStatusEqualTo(Byte value) {
            return addCriterion("status =", value, "status");
        }
    }
}
