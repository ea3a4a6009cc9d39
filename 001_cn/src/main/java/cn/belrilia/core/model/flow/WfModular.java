/*
 * Approval record linking a business record, module and phase to a workflow instance, with status,
 * result, round number and opinion. Lombok equals and hashCode compare only the fields declared
 * here and leave out inherited BaseEntity fields, so two records with the same values here compare
 * equal even when their inherited fields differ.
 */
package cn.belrilia.core.model.flow;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务模块与工作流的关联（审批记录）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WfModular extends BaseEntity {
    private static final long serialVersionUID = 5218816356061932561L;

    /**
     * 工作流实例id
     */
    private Integer workflowId;
    /**
     * 模块id
     */
    private Byte modularId;
    /**
     * 阶段
     */
    private Integer phase;
    /**
     * 业务（方案）id
     */
    private Integer solutionId;
    /**
     * 业务状态
     */
    private Integer status;
    /**
     * 审核结果
     */
    private Byte approveResult;
    /**
     * 审核轮次
     */
    private Integer approveNum;
    /**
     * 审核意见
     */
    private String opinion;
}
