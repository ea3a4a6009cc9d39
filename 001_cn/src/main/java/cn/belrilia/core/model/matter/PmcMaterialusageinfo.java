/*
 * Holds one use record of a company material: customer, material, organization, area, address,
 * producer and supplier, use state, factory date and years of use. Ids sit beside display names,
 * and the @Transient fields carry looked-up names plus related Organization and Sysparam objects
 * that JPA does not persist.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.sys.Sysparam;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

@Data
public class PmcMaterialusageinfo {

    /**
     * 主键
     */
    private Integer id;

    /**
     * 客户Id
     */
    private Integer cid;

    /**
     * 企业原材料Id
     */
    private Integer companymaterialid;

    /**
     * 使用管网
     */
    private Integer useorgid;

    /**
     * 使用区域Id
     */
    private Integer useareaid;

    /**
     * 使用地址
     */
    private String useaddr;

    /**
     * 生产单位
     */
    private String tpProductioncompany;

    /**
     * 外协生产单位Id
     */
    private Integer tpProductioncompanyid;

    /**
     * 供应商
     */
    private String tpSuppliercompany;

    /**
     * 供应商单位Id
     */
    private Integer tpSuppliercompanyid;

    /**
     * 使用状态
     */
    private Integer usestate;

    /**
     * 出厂日期
     */
    private Date createdate;

    /**
     * 使用年限
     */
    private Double usageyear;
    /**
     * 管网名称
     */
    private String fullName;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 工种名称
     */
    private String workName;
    /**
     * 使用状态名称
     */
    private String useStateName;

    /**
     * 使用管网名称
     */
    @Transient
    private String useorgname;
    @Transient
    private Organization useorg;
    //工种信息
    @Transient
    private String workNames;
    /**
     * 使用状态信息
     */
    @Transient
    private Sysparam stateparam;
}
