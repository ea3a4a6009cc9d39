package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

import java.util.Date;

/**
 * 体检对部门通知书
 */
@Data
public class PhcPhysicalcheckdept {
    /**
     * 体检部门ID
     */
    private Integer id;

    /**
     * 体检计划
     */
    private Integer checkid;

    /**
     * 建议检查部门
     */
    private Integer deptid;

    /**
     * 部门负责人
     */
    private Integer deptmanager;

    /**
     * 检查开始时间
     */
    private Date begintime;

    /**
     * 检查结束时间
     */
    private Date endtime;

    /**
     * 部门负责人是否同意
     */
    private Byte isagreed;

    /**
     * 部门负责人反馈时间
     */
    private Date feedbacktime;

    /**
     * 部门通知时间
     */
    private Date informtime;

    /**
     * 部门负责人建议
     */
    private String suggestion;
}
