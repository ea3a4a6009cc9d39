/*
 * Entity for one emergency supply row in an inspection table, pairing the supply's number, name,
 * model, quantity and place with a nested result and linked reform items. refItemList begins empty
 * rather than null, and callSuper = false keeps BaseEntity fields out of equals and hashCode.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急物资准备情况检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionEmergencyMaterialTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 当前检查表ID */
    private Integer tableId;

    /** 物资编号 */
    private String materialSn;

    /** 物资名称 */
    private String materialName;

    /** 规格型号 */
    private String materialModel;

    /** 数量 */
    private Integer materialNumber;

    /** 存放地点 */
    private String materialPlace;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
