/*
 * Sampling process step for a check plan and company, with a name and a description.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 采样工艺流程
 */
@Data
public class HcSamplingprocess {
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
     * 工艺名称
     */
    private String processname;

    /**
     * 工艺说明
     */
    private String processdesc;
}
