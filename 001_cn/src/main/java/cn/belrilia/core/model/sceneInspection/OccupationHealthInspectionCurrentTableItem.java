/*
 * Entity for one custom checklist item: its content and basis text, a nested result, and the
 * reform items raised from it. refItemList starts as an empty list, and equals ignores BaseEntity
 * fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业健康现场检查表的检查项（自定义检查表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionCurrentTableItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 当前检查表ID */
    private Integer tableId;

    /** 检查内容 */
    private String contentItem;

    /** 检查依据 */
    private String accordingAs;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
