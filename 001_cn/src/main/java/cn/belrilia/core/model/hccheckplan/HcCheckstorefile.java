package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 检测文件
 */
@Data
public class HcCheckstorefile {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;
}
