/*
 * Link row pairing a suspected-disease result id with a manager id; Lombok generates the
 * accessors.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import lombok.Data;

/**
 * 疑似职业病检查结果的负责人
 */
@Data
public class PhcSuspectedOccupationalDiseasersResultManager {
    private Integer id;

    /**
     * 检查结果ID
     */
    private Integer resultId;

    /**
     * 负责人ID
     */
    private Integer managerId;
}
