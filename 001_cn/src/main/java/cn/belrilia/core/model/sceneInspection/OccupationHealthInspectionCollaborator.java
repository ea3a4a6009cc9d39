/*
 * Entity naming one staff collaborator for an inspection stage; equals and hashCode use only these
 * three fields and ignore anything inherited from BaseEntity.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 职业健康现场检查协同者
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionCollaborator extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查阶段 */
    private Byte stageId;

    /** 协同者（员工ID） */
    private Integer staffId;
}
