/*
 * Sampling staff assignment linking a check plan and company to a staff id and that person's duty.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 采样六大员
 */
@Data
public class HcSamplingstaff {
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
     * 人员
     */
    private Integer staffid;

    /**
     * 职责
     */
    private String duty;
}
