/*
 * Entity holding only the inspection id that a make-up record extends; equals and hashCode compare
 * that id alone and ignore BaseEntity fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 补录检查的扩展信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionMakeUp extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspecitonid;
}
