/*
 * Archived check report file for a plan and company, with storage position and the custodian's
 * staff id.
 */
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

    /**
     * 单位
     */
    private Integer cid;

    /**
     * 归档的检测报告文件
     */
    private Integer storefile;

    /**
     * 存放位置
     */
    private String storeposition;

    /**
     * 保管人
     */
    private Integer storemanager;
}
