/*
 * Warning sign item on an inspection table. It holds the sign number, its type, the hazard it
 * announces, an area id and the exact location, plus its inspection result and reform items.
 * refItemList starts empty, and equality skips BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 警示标识管理检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionWarningSignsTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 当前检查表ID */
    private Integer tableId;

    /** 警示标识编号 */
    private String warningSingsSn;

    /** 警示标识种类 */
    private String warningSignsType;

    /** 告知项目（危害因素） */
    private String informProject;

    /** 区域ID */
    private Integer areaId;

    /** 具体位置 */
    private String specificLocation;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
