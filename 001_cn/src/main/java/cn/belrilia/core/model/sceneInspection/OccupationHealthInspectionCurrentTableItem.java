package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 职业健康现场检查表的检查项（自定义检查表）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionCurrentTableItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 当前检查表ID */
    private Integer tableId;

    /** 检查内容 */
    private String contentItem;

    /** 检查依据 */
    private String accordingAs;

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

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
