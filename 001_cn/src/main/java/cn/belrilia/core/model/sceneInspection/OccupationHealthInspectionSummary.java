/*
 * Inspection summary entity that carries the result number and the recorder, both as a staff id
 * and as a loaded Staff, plus the per-item results it groups. resultList starts as an empty
 * ArrayList, so a new summary returns no null list unless a setter stores one.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查总结
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionSummary extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查结果编号 */
    private String inspectionResultSn;

    /** 记录人类型 */
    private Byte recordStaffType;

    /** 检查结果记录人（员工ID） */
    private Integer inspectionResultRedordUser;

    /** 检查结果记录人 */
    private Staff resultRecordUser;

    /** 检查项结果 */
    private List<OccupationHealthInspectionTableItemResult> resultList = new ArrayList<>();
}
