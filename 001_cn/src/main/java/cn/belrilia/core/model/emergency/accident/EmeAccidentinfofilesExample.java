/*
 * Query example for accident info files whose Criteria adds no conditions beyond those inherited
 * from BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.emergency.accident;

import cn.belrilia.core.model.common.BaseExample;

public class EmeAccidentinfofilesExample extends BaseExample<EmeAccidentinfofilesExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
