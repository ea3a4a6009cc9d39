/*
 * Link row pairing a suspected-disease report id with the id of a suspected patient; Lombok
 * generates the accessors.
 */
package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

/**
 * 疑似职业病报告的人员
 */
@Data
public class PhcSuspectedOccupationalDiseaser {
    private Integer id;

    /**
     * 报告ID
     */
    private Integer reportId;

    /**
     * 疑似职业病人员ID
     */
    private Integer diseaserId;
}
