package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查总结
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionSummary extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查结果编号 */
    private String inspectionResultSn;

    /** 记录人类型 */
    private Byte recordStaffType;

    /** 检查结果记录人（员工ID） */
    private Integer inspectionResultRedordUser;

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

    /** 检查结果记录人 */
    private Staff resultRecordUser;

    /** 检查项结果 */
    private List<OccupationHealthInspectionTableItemResult> resultList = new ArrayList<>();
}
