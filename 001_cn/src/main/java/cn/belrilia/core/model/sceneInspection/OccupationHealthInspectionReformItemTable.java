/*
 * Entity for one reform item on an inspection table. It keeps both the reformItemId column and the
 * loaded RefReformitemWithBLOBs object, along with its inspection result. Equality compares these
 * fields and skips BaseEntity's.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 整改项检查表的检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionReformItemTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 当前检查表ID */
    private Integer tableId;

    /** 整改项ID */
    private Integer reformItemId;

    /** 整改项 */
    private RefReformitemWithBLOBs reformItem;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;
}
