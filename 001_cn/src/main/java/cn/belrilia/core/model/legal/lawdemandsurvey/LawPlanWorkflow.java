/*
 * Holds one link between a plan and a workflow instance, with its organization and stage; Lombok
 * generates the accessors.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import lombok.Data;

/**
 * 计划关联流程表
 */
@Data
public class LawPlanWorkflow {

    private Integer id;
    /** 机构id */
    private Integer cid;
    /** 计划id */
    private Integer lawplanid;
    /** 流程实例id */
    private Integer workflowid;
    /** 主流程（实例化流程(1:立项、2:下达、3:审批、4:补录）） */
    private Byte stageid;
}
