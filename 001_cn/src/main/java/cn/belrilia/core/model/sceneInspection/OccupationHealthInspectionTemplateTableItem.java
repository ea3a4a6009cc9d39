/*
 * One item of a table template, linked by tableId and holding the check content and its basis
 * text. Equality skips BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 检查表模板的检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTemplateTableItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 模板表ID */
    private Integer tableId;

    /** 检查内容 */
    private String contentItem;

    /** 检查依据 */
    private String accordingAs;
}
