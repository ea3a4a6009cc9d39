/*
 * Lombok data holder for one record of where and how a company uses a chemical component:
 * organisation, area, post, maker, supplier, usage state and years of use. Years are a BigDecimal,
 * and the generated equals compares scale too, so 1.0 and 1.00 differ.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@SuppressWarnings("JavaDoc")
@Data
public class PmcChemicalusageinfo {
    private Integer id;

    /**
     * 公司ID
     */
    private Integer cid;

    /**
     * 危险化学品调查-化学品成分信息ID
     */
    private Integer surveymaterialid;

    /**
     * 公司化学品成分ID
     */
    private Integer companymaterialid;

    private Integer useorgid;

    private String useorgname;

    /**
     * 使用部位/区域
     */
    private Integer useareaid;

    private String useareaname;

    /**
     * 使用地点
     */
    private String useaddr;

    /**
     * 工作岗位ID
     */
    private String workid;

    /**
     * 工作岗位名称
     */
    private String workname;

    /**
     * 生产厂家
     */
    private String productioncompany;

    /**
     * Numeric id stored beside the free-text maker name above; nothing in this class keeps the two
     * consistent.
     */
    private Integer productioncompanyid;

    /**
     * 供应商
     */
    private String suppliercompany;

    private Integer suppliercompanyid;

    /**
     * 使用状态
     */
    private Integer usestate;

    /**
     * 使用状态名称
     */
    private String usestatename;

    /**
     * 使用年限
     */
    private BigDecimal usageyear;

    private Integer creator;

    /**
     * Generated equals and hashCode include this Date, so rows differing only in creation time are
     * unequal.
     */
    private Date createdate;

    /**
     * 是否有效
     */
    private Byte isvalid;

    /**
     * 数据来源
     */
    private Byte original;

    /**
     * 用于区分反馈和现场调查的数据
     */
    private Byte feedbacktype;
}
