/*
 * Builds filters over device rows: BaseExample gets each new criteria object from
 * createCriteriaInternal, and each Criteria method hands a column condition, its value and the
 * property name to addCriterion and returns a Criteria, so conditions chain, as in
 * andCidEqualTo(cid).andIdIn(ids).
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class DeviceExample extends BaseExample<DeviceExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andTypeidEqualTo(Integer value) {
            return addCriterion("typeid =", value, "typeid");
        }
    }
}
