/*
 * Builds criteria for work area harm factor rows by company and validity, and by areaid and
 * workid, either compared to a value or tested for null. The null tests let a query pick rows tied
 * to an area, rows tied to a workid, or rows tied to neither.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

public class WorkareaharmfactorExample extends BaseExample<WorkareaharmfactorExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andAreaidEqualTo(Integer value) {
            return addCriterion("areaid =", value, "areaid");
        }

        /**
         * Pairing this with andWorkidIsNotNull selects rows that carry a workid but no areaid.
         */
        public Criteria andAreaidIsNull() {
            return addCriterion("areaid is null");
        }

        public Criteria andAreaidIsNotNull() {
            return addCriterion("areaid is not null");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andIsvalidEqualTo(Byte value) {
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andWorkidEqualTo(Integer value) {
            return addCriterion("workid =", value, "workid");
        }

        public Criteria andWorkidIsNull() {
            return addCriterion("workid is null");
        }

        public Criteria andWorkidIsNotNull() {
            return addCriterion("workid is not null");
        }
    }
}
