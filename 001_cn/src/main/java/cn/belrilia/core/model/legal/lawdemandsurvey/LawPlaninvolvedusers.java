/*
 * Serializable record tying a plan id, department id and staff id to the staff member's name and
 * department name, with accessors, equals, hashCode and toString generated by Lombok @Data.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.io.Serializable;

import lombok.Data;

/**
 * 法规需求调查计划参与人员
 */
@Data
public class LawPlaninvolvedusers implements Serializable {
    private static final long serialVersionUID = -3692030070762553288L;

    private Integer id; // 主键ID

    /** 机构id */
    private Integer cid;

    /** 计划id */
    private Integer lawplanid;

    /** 参与人所在部门id */
    private Integer orgid;

    /** 参与人（服务人员）id */
    private Integer staffid;

    /** 参与人姓名 */
    private String realName;

    /** 参与人部门名称 */
    private String fullName;
}
