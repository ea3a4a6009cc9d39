/*
 * Serializable Lombok bean for one task row under a plan, linked to its parent plan by yplanid;
 * accessors, equals, hashCode and toString are generated over every instance field, and the two
 * @Transient fields hold display data outside the persistence mapping.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.sys.SysModulars;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 项目计划详细
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PlanYearDetail implements Serializable {
    private static final long serialVersionUID = -5143122109505320358L;

    private Integer id; // 主键

    private Integer yplanid; // 项目计划ID

    private Integer cid; // 公司ID

    private Integer yplantype; // 计划种类

    private String yplanname; // 计划名称

    private Date yplanimpdate; // 计划要求完成日期

    private Integer manager; // 应急工作人

    /**
     * No default is set, so a new instance holds null here rather than 0 until a caller assigns
     * it.
     */
    private Byte result; // 计划设定情况 0:未完成(任务初始都默认为未完成) 1:已完成

    private Byte isvalid; // 是否有效0:无效 1：有效

    private Integer creator; // 创建者

    private Date createtime; // 创建时间

    private Integer planid; // MID值为0，则为项目任务列表，非0，则为管理任务列表

    private String yplancontent; // 计划下发任务

    //////////////////////非数据库///////////////////////
    @Transient
    private String detal_managername;  //任务负责人姓名
    
    @Transient
    private SysModulars modulars; // 关联的模块
}
