/*
 * Serializable record of one department attached to a survey plan, storing the stage code at which
 * it joined and the department name, with accessors generated by Lombok @Data.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.io.Serializable;

import lombok.Data;

/**
 * 法规需求调查计划调查单位
 */
@Data
public class LawPlansurveyorg implements Serializable {
    private static final long serialVersionUID = -1566622676683807415L;

    private Integer id; // 主键ID

    /** 机构id */
    private Integer cid;

    /** 计划id */
    private Integer lawplanid;

    /** 调查部门id */
    private Integer orgid;

    /** 加入时计划所处阶段（1:立项、2:下达、3:审批、4:补录） */
    private Byte stageid;

    /** 调查部门名称 */
    private String fullName;
}
