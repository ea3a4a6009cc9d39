package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查项的检查结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTableItemResult extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 检查总结ID */
    private Integer summaryId;

    /** 当前检查表ID */
    private Integer tableId;

    /** 检查项ID */
    private Integer itemId;

    /** 记录状态 */
    private Byte recordState;

    /** 创建人ID */
    private Integer createBy;

    /** 创建时间 */
    private Date createDate;

    /** 更新人ID */
    private Integer updateBy;

    /** 更新时间 */
    private Date updateDate;

    /** 检查结果的特殊说明 */
    private OccupationHealthInspectionTableItemResultSpecial resultSpecial;

    /** 整改项的检查情况 */
    private OccupationHealthInspectionTableItemResultReform reformSpecial;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
