/*
 * Lombok @Data record of one production entry for a company material: producing organization,
 * area, address, state and quantity. Two transient fields sit beside the stored IDs to carry the
 * related organization and state parameter.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.sys.Sysparam;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 作用说明 : 企业物品生产信息 <br>
 */
@Data
public class PmcMaterialproduce {

    private Integer id; //主键ID
    private Integer cid; //企业ID
    private Integer companymaterialid; //企业物品ID
    private Integer produceorgid; //生产单位ID
    private Integer produceareaid; //生产区域
    private String produceaddr; //生产地址
    private Integer producestate; //生产状态
    private Double producecount; //生产量
    /**
     * Starts null, so the production date is unset until assigned.
     */
    private Date createdate = null; //生产日期

    /**
     * Not persisted; holds the Organization for produceorgid once attached.
     */
    @Transient
    private Organization produceorg = null; //生产单位（用于生产单位的数据关联）
    /**
     * Not persisted; holds the Sysparam for producestate once attached.
     */
    @Transient
    private Sysparam stateparam = null; //生产状态（用于生产状态数据项的关联）
}
