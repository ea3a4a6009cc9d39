/*
 * Builds a criteria set for file records with one condition, id in a given list; the list goes to
 * addCriterion as given, with no null or empty check here.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.common.BaseExample;

import java.util.List;

public class FileExample extends BaseExample<FileExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
        public Criteria andIdIn(List<Integer> value) {
            return addCriterion("id in", value, "id");
        }
    }
}
