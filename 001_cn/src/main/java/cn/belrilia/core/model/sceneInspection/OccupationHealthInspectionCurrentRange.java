/*
 * Entity recording one area checked in an inspection stage; with callSuper = false, equality
 * compares just inspectionId, stageId and rangeId, and BaseEntity fields never count.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职业健康现场检查范围（区域）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionCurrentRange extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查阶段 */
    private Byte stageId;

    /** 检查区域ID */
    private Integer rangeId;
}
