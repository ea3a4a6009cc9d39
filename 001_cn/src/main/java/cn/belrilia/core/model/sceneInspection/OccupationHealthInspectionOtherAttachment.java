/*
 * Entity that links a file to an inspection and to one of its stages. Equality uses only the three
 * fields declared here and leaves out BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 检查的其他附件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionOtherAttachment extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查阶段 */
    private Byte inspectionStageId;

    /** 文件ID */
    private Integer fileId;
}
