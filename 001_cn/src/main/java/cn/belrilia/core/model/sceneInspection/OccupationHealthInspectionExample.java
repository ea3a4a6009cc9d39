/*
 * Builds conditions for inspection queries on an id list, a number pattern, type, manager, company
 * and record state; each method pairs a snake_case column fragment with its camelCase property and
 * returns the Criteria for chaining.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class OccupationHealthInspectionExample extends BaseExample<OccupationHealthInspectionExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> values) {
            return addCriterion("id in", values, "id");
        }

        /**
         * Passes the pattern unchanged, so "%A1%" matches numbers containing A1, while "A1" alone
         * matches only that exact number under SQL LIKE.
         */
        public Criteria andInspectionSnLike(String value) {
            return addCriterion("inspection_sn like", value, "inspectionSn");
        }

        public Criteria andInspectionTypeEqualTo(Byte value) {
            return addCriterion("inspection_type =", value, "inspectionType");
        }

        public Criteria andInspectionManagerIdEqualTo(Integer value) {
            return addCriterion("inspection_manager_id =", value, "inspectionManagerId");
        }

        public Criteria andCompanyIdEqualTo(Integer value) {
            return addCriterion("company_id =", value, "companyId");
        }

        public Criteria andRecordStateEqualTo(Byte value) {
            return addCriterion("record_state =", value, "recordState");
        }

        /**
         * Offered beside the equality form; with 0 it keeps rows whose record_state is above 0.
         */
        public Criteria andRecordStateGreaterThan(Byte value) {
            return addCriterion("record_state >", value, "recordState");
        }
    }
}
