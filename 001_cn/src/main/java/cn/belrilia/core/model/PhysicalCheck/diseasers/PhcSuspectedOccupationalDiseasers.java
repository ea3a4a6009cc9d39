/*
 * Holds one suspected occupational disease case keyed to a check data row. It carries a phase, a
 * String status ("0" in progress, "1" done), an optional handling result and the suspected check
 * results.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import lombok.Data;

import java.util.List;

/**
 * 疑似职业病人员
 */
@Data
public class PhcSuspectedOccupationalDiseasers {
    private Integer id;

    /**
     * 体检数据ID
     */
    private Integer checkDataId;

    /**
     * 阶段
     */
    private String phase;

    /**
     * 状态 0处理中 1已完成
     */
    private String status;

    /**
     * 处理结果
     */
    private PhcSuspectedOccupationalDiseasersResult result;

    /**
     * 疑似的体检结果
     */
    private List<PhcPhysicalcheckresult> checkResults;
}
