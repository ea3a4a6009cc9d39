/*
 * Builds query conditions for MsInfo rows: each Criteria method passes a column fragment, the
 * value and the property name to the inherited addCriterion, then returns the Criteria so calls
 * chain, e.g. andCidEqualTo(3).andIsvalidEqualTo((byte) 1).
 */
package cn.belrilia.core.model.managsys;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class MsInfoExample extends BaseExample<MsInfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIdEqualTo(Integer value) {
            return addCriterion("id =", value, "id");
        }

        /**
         * Takes the whole list as one condition; with ids [1, 4], the "id in" fragment covers rows
         * 1 and 4.
         */
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andIszywsEqualTo(Byte value) {
            return addCriterion("iszyws =", value, "iszyws");
        }

        /**
         * Passes the value unchanged and adds no wildcards, so "%safety%" finds names containing
         * safety, while "safety" alone needs an exact match under SQL LIKE.
         */
        public Criteria andNameLike(String value) {
            return addCriterion("name like", value, "name");
        }

        public Criteria andStateEqualTo(Byte value) {
            return addCriterion("state =", value, "state");
        }

        public Criteria andTypeEqualTo(Integer value) {
            return addCriterion("type =", value, "type");
        }

        public Criteria andZywsidEqualTo(Integer value) {
            return addCriterion("zywsid =", value, "zywsid");
        }
    }
}
