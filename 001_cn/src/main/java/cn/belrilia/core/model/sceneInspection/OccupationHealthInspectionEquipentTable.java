package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 防护设备及其管理检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionEquipentTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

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
