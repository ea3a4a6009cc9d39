/*
 * Entity for one person's response to an inspection notice in a given stage and workflow; the
 * Boolean isAgree allows three states, which andIsAgreeIsNull in the example relies on, and equals
 * ignores BaseEntity fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 检查告知反馈
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionInformFeedback extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查ID */
    private Integer inspectionId;

    /** 检查阶段 */
    private Byte stageId;

    /** 流程实例ID */
    private Integer workflowId;

    /** 反馈人（员工ID） */
    private Integer feedbackUserId;

    /** 是否同意，null为未反馈 */
    private Boolean isAgree;

    /** 反馈时间 */
    private Date feedbackTime;
}
