/*
 * Check schedule entry for a plan and company: a test date, a remark and the list of departments
 * checked, which stays null until it is set.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 检测日程
 */
@Data
public class HcCheckplantestschedule {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;

    /**
     * 单位
     */
    private Integer cid;

    /**
     * 检测日期
     */
    private Date testdate;

    /**
     * 备注
     */
    private String remark;

    /**
     * 检测部门
     */
    private List<HcCheckplantestscheduledept> listDept;
}
