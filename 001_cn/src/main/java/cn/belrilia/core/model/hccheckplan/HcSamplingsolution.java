/*
 * Sampling project overview item for a check plan and company, held as an item name and its
 * content.
 */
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

    /**
     * 单位
     */
    private Integer cid;

    /**
     * 概况项目
     */
    private String itemname;

    /**
     * 概况内容
     */
    private String itemcontent;
}
