/*
 * Query-condition object for national standards. Its Criteria adds nothing beyond the inherited
 * generated criteria, and createCriteriaInternal returns a new one.
 */
package cn.belrilia.core.model;

import cn.belrilia.core.model.common.BaseExample;

public class NationstandardExample extends BaseExample<NationstandardExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
