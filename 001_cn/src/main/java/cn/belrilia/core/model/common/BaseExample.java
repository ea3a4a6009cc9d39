/*
 * Shared query-condition machinery: a subclass supplies createCriteriaInternal, callers obtain
 * Criteria groups through createCriteria or or(), and each Criteria collects Criterion entries
 * through typed addCriterion calls. The example object holds the list of groups together with the
 * ordering and distinct settings, and clear() resets all three so the object can be reused.
 */
package cn.belrilia.core.model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * MyBatis Generator 风格查询条件的公共部分：各 XxxExample 只写自己的 andXxx 条件
 */
public abstract class BaseExample<C extends BaseExample.GeneratedCriteria<C>> {
    protected String orderByClause;

    protected boolean distinct;

    /**
     * Groups collected for one query; createCriteria and both or methods append here, and only
     * clear empties the list.
     */
    protected List<C> oredCriteria = new ArrayList<>();

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public void or(C criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always appends a new group, unlike createCriteria.
     */
    public C or() {
        C criteria = createCriteriaInternal();
        oredCriteria.add(criteria);
        return criteria;
    }

    /**
     * Adds the new group only when none exist yet: the first call registers it, but a second call
     * returns a Criteria that is not in the list, so its conditions are ignored unless it is
     * passed to or(C).
     */
    public C createCriteria() {
        C criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    public void clear() {
        oredCriteria.clear();
        orderByClause = null;
        distinct = false;
    }

    /**
     * The self-referencing type parameter lets addCriterion return the concrete subclass, so
     * condition methods chain, as in andCidEqualTo(1).andDeviceidEqualTo(2).
     */
    public abstract static class GeneratedCriteria<C extends GeneratedCriteria<C>> {
        protected List<Criterion> criteria = new ArrayList<>();

        /**
         * False for a fresh group that has no conditions added yet.
         */
        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getAllCriteria() {
            return criteria;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteria.add(new Criterion(condition));
            return (C) this;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
            return (C) this;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition, Object value1, Object value2, String property) {
            // Range form: both bounds must be non-null before the Criterion is built.
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value1, value2));
            return (C) this;
        }
    }

    /**
     * Exactly one of the four flags is true on every instance, set by whichever constructor ran;
     * consumers read them to decide how to use value and secondValue.
     */
    public static class Criterion {
        private final String condition;

        private Object value;

        private Object secondValue;

        private boolean noValue;

        private boolean singleValue;

        private boolean betweenValue;

        private boolean listValue;

        protected Criterion(String condition) {
            this.condition = condition;
            this.noValue = true;
        }

        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
            // A List value, such as the one passed by andCheckidIn, marks a list condition; any
            // other object counts as a single value.
            this.listValue = value instanceof List<?>;
            this.singleValue = !listValue;
        }

        protected Criterion(String condition, Object value, Object secondValue) {
            this.condition = condition;
            this.value = value;
            this.secondValue = secondValue;
            this.betweenValue = true;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public Object getSecondValue() {
            return secondValue;
        }

        public boolean isNoValue() {
            return noValue;
        }

        public boolean isSingleValue() {
            return singleValue;
        }

        public boolean isBetweenValue() {
            return betweenValue;
        }

        public boolean isListValue() {
            return listValue;
        }
    }
}
