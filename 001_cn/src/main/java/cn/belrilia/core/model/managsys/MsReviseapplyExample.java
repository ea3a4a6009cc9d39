/*
 * Builds query conditions over the cid, id, regimedate, regimename and regimetype columns. Each
 * Criteria method hands addCriterion a column with its operator, the value or values, and the
 * property name, and returns the result typed as Criteria.
 */
package cn.belrilia.core.model.managsys;

import cn.belrilia.core.model.common.BaseExample;

import java.util.Date;

public class MsReviseapplyExample extends BaseExample<MsReviseapplyExample.Criteria> {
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
         * Sends both bounds to one condition, lower bound first; the fragment reads as SQL
         * between, which includes both end values.
         */
        public Criteria andRegimedateBetween(Date value1, Date value2) {
            return addCriterion("regimedate between", value1, value2, "regimedate");
        }

        /**
         * Together with andRegimedateLessThanOrEqualTo this gives an open-ended range when only
         * one bound is known.
         */
        public Criteria andRegimedateGreaterThanOrEqualTo(Date value) {
            return addCriterion("regimedate >=", value, "regimedate");
        }

        public Criteria andRegimedateLessThanOrEqualTo(Date value) {
            return addCriterion("regimedate <=", value, "regimedate");
        }

        /**
         * No wildcards are added here; for a substring match the caller passes a value such as
         * %abc%, while abc alone matches only that exact name.
         */
        public Criteria andRegimenameLike(String value) {
            return addCriterion("regimename like", value, "regimename");
        }

        public Criteria andRegimetypeEqualTo(Integer value) {
            return addCriterion("regimetype =", value, "regimetype");
        }
    }
}
