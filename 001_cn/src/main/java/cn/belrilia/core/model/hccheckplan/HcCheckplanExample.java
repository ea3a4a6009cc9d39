/*
 * Query example for check plans that adds equality filters on validity, company, start check type,
 * reporting flag and phase, and like filters on plan name and number.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcCheckplanExample extends BaseExample<HcCheckplanExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIsvalidEqualTo(Byte value) {
            // Adds isvalid = value, which filters plans by their validity byte.
            return addCriterion("isvalid =", value, "isvalid");
        }

        public Criteria andCidEqualTo(Integer value) {
            return addCriterion("cid =", value, "cid");
        }

        public Criteria andStartchecktypeEqualTo(Integer value) {
            // Maps the method to the start_check_type column and the startCheckType property,
            // despite the lower-case method name.
            return addCriterion("start_check_type =", value, "startCheckType");
        }

        public Criteria andChecknameLike(String value) {
            // Uses SQL like, so % and _ inside the value act as wildcards; the number filter below
            // works the same way.
            return addCriterion("check_name like", value, "checkName");
        }

        public Criteria andChecknoLike(String value) {
            return addCriterion("check_no like", value, "checkNo");
        }

        public Criteria andIsReportedFromCheckOrginzationEqualTo(Byte value) {
            // Filters on the flag column is_reported_from_check_orginzation, spelled as it is in
            // the column name.
            return addCriterion("is_reported_from_check_orginzation =", value, "isReportedFromCheckOrginzation");
        }

        public Criteria andPhaseEqualTo(Integer value) {
            return addCriterion("phase =", value, "phase");
        }
    }
}
