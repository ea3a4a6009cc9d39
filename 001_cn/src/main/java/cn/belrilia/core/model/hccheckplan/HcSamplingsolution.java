package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 采样工程概况
 */
@Data
public class HcSamplingsolution {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;
}
