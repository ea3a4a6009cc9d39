/*
 * Holds one regulation or standard record as a plain Lombok @Data bean, so getters, setters,
 * equals, hashCode and toString are generated from every field listed here. Most fields are scalar
 * record data such as codes, titles and dates, while the Sysparam lookups and the id list are
 * marked @Transient so a JPA mapping leaves them out.
 */
package cn.belrilia.core.model.sys;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 法规、标准
 */
@Data
public class SysLegal {
    /**
     * 唯一标识
     */
    private Integer id;
    /**
     * 司推荐的主编码
     */
    private Integer recommsoftid;
    /**
     * 中文名称
     */
    private String title;
    /**
     * 英文名称
     */
    private String titleEn;
    /**
     * 文件号
     */
    private String fileno;
    /**
     * 分组类别总类
     */
    private String aux1;

    /**
     * 状态
     */
    private Integer state;
    /**
     * CCS 分类号
     */
    private String ccs;
    /**
     * ICS 分类号
     */
    private String ics;
    /**
     * 标准或法规类型
     */
    private Integer type;
    /**
     * 发布日期
     */
    private Date issuanceDate;
    /**
     * 实施日期
     */
    private Date executeDate;
    /**
     * 作废日期
     */
    private Date invalidDate;
    /**
     * 代替哪些标准
     */
    private String replacedStandard;
    /**
     * 批准部门
     */
    private String governor;
    /**
     * 发布部门
     */
    private String departmentIssued;
    /**
     * 适用范围
     */
    private String rangeApplication;
    /**
     * 备注
     */
    private String remark;
    /**
     * 外链
     */
    private String webLnk;
    /**
     * 标准模型链接
     */
    private String model;
    /**
     * 法规标准种类
     */
    @Transient
    private Sysparam typeparam;
    /**
     * 法规标准状态
     */
    @Transient
    private Sysparam stateparam;
    /**
     * Carries a list of integer ids beside the record without a backing column, yet Lombok still
     * counts it in equals and hashCode.
     */
    @Transient
    private List<Integer> idslist;
}
