/*
 * Supplies an empty Criteria subclass, so contract info queries use only inherited criteria
 * methods.
 */
package cn.belrilia.core.model.contractinfo;

import cn.belrilia.core.model.common.BaseExample;

public class CiInfoExample extends BaseExample<CiInfoExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
