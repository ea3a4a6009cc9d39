/*
 * Entity for one protective equipment row in an inspection table, pairing the equipment's number,
 * name, model, quantity and installation place with a nested result and linked reform items.
 * refItemList starts as an empty list rather than null, and equals and hashCode skip BaseEntity
 * fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 防护设备及其管理检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionEquipentTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 当前检查表ID */
    private Integer tableId;

    /** 设备编号 */
    private String equipmentSn;

    /** 设备名称 */
    private String equipmentlName;

    /** 规格型号 */
    private String equipmentModel;

    /** 数量 */
    private Integer equipmentNumber;

    /** 安装位置 */
    private String equipmentPlace;

    /** 检查结果 */
    private OccupationHealthInspectionTableItemResult inspectionResult;

    /** 整改项 */
    private List<OccupationHealthInspectionReformItem> refItemList = new ArrayList<>();
}
