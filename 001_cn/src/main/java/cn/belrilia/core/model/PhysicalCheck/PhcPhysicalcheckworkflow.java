package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

/**
 * 体检流程记录
 */
@Data
public class PhcPhysicalcheckworkflow {
    /**
     * 流程记录ID
     */
    private Integer id;

    /**
     * 体检计划
     */
    private Integer checkid;

    /**
     * 流程阶段 1计划 2发起 3实施 4总结 5异常人员处理 6归档
     */
    private Integer phase;

    /**
     * 流程状态 1流转中 2已完成
     */
    private Integer status;

    /**
     * 工作流序号
     */
    private Integer workflowid;
}
