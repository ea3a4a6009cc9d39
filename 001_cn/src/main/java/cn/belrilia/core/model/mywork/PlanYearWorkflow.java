/*
 * Links a yearly work plan to a workflow, recording its stage and stage status; the joined
 * historical workflow order is @Transient and kept out of column mapping, and Lombok's @Data
 * generates accessors.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.flow.WfHistOrder;

import java.io.Serializable;

import javax.persistence.Transient;

import lombok.Data;

/**
 * @ClassName: PlanYearWorkflow
 * @Description: 年度工作计划流程归档表
 */
@Data
public class PlanYearWorkflow implements Serializable {

	/**
	 * A fixed serial version keeps serialized forms compatible.
	 */
	private static final long serialVersionUID = 4335831821910993841L;

	/**
	 * 主键
	 */
	private Integer id;
	/**
	 * 公司主键
	 */
	private Integer cid;
	/**
	 * 计划id
	 */
	private Integer yearplanid;
	/**
	 * 流程主键
	 */
	private Integer workflowId;
	/**
	 * 阶段
	 */
	private Byte stageId;
	/**
	 * 阶段状态
	 */
	private Byte stageStatus;

    /**
     * 连接表：
     * 流程历史订单
     */
    @Transient
    private WfHistOrder wforder;
}
