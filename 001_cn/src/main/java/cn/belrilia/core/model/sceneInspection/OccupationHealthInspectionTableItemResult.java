/*
 * Result of one item on one inspection table within a summary, keyed by summaryId, tableId and
 * itemId. It carries an optional special attachment note, a reform check and a list of reform
 * items. refItemList starts empty rather than null, and equality skips BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查项的检查结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTableItemResult extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查总结ID */
    private Integer summaryId;

    /** 当前检查表ID */
    private Integer tableId;

    /** 检查项ID */
    private Integer itemId;

    /** 检查结果的特殊说明 */
    private OccupationHealthInspectionTableItemResultSpecial resultSpecial;

    /** 整改项的检查情况 */
    private OccupationHealthInspectionTableItemResultReform reformSpecial;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
