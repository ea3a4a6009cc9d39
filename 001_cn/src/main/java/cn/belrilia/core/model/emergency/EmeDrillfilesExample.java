/*
 * Supplies an empty Criteria subclass, so drill file queries rely only on inherited criteria
 * methods.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.common.BaseExample;

public class EmeDrillfilesExample extends BaseExample<EmeDrillfilesExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
