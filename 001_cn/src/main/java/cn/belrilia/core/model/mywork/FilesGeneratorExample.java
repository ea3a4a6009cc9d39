/*
 * Builds FilesGenerator query conditions on the isvalid and state flags, both compared by equality
 * with Byte values; chaining them, e.g. isvalid 1 then state 2, adds both conditions to one
 * Criteria.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.common.BaseExample;

public class FilesGeneratorExample extends BaseExample<FilesGeneratorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andStateEqualTo(Byte value) {
            return addCriterion("state =", value, "state");
        }
    }
}
