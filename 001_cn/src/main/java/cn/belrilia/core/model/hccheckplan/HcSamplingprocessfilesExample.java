/*
 * Query example for sampling process files whose Criteria adds no conditions beyond those
 * inherited from BaseExample.GeneratedCriteria.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseExample;

public class HcSamplingprocessfilesExample extends BaseExample<HcSamplingprocessfilesExample.Criteria> {
    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends BaseExample.GeneratedCriteria<Criteria> {
    }
}
