/*
 * Entity that ties one staff member, by id, to an inspection as keeper of its paper materials.
 * Equality ignores BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 纸质资料管理人
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionPaperManager extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 管理人（员工ID） */
    private Integer staffId;
}
