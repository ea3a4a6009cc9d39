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
}
