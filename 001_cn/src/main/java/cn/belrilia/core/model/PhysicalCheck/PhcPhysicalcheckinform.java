package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

import java.util.Date;

/**
 * 体检通知反馈
 */
@Data
public class PhcPhysicalcheckinform {
    /**
     * 通知ID
     */
    private Integer id;

    /**
     * 体检计划
     */
    private Integer checkid;

    /**
     * 被通知的部门负责人
     */
    private Integer deptmanager;

    /**
     * 通知时间
     */
    private Date informtime;

    /**
     * 反馈时间
     */
    private Date feedbacktime;
}
