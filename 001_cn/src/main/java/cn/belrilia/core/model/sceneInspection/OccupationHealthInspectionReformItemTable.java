package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 整改项检查表的检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionReformItemTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 当前检查表ID */
    private Integer tableId;

    /** 整改项ID */
    private Integer reformItemId;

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

    /** 整改项 */
    private RefReformitemWithBLOBs reformItem;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;
}
