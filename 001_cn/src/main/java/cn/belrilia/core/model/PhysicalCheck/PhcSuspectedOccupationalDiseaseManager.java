/*
 * Link row pairing a suspected-disease report id with a manager id; Lombok generates the
 * accessors.
 */
package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

/**
 * 疑似职业病报告的负责人
 */
@Data
public class PhcSuspectedOccupationalDiseaseManager {
    private Integer id;

    /**
     * 报告ID
     */
    private Integer reportId;

    /**
     * 负责人ID
     */
    private Integer managerId;
}
