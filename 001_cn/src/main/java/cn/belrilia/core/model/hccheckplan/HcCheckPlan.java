/*
 * Holds one check plan, carrying both its stored columns and the records loaded around it (staff,
 * files, check types, areas, project, launch record) as a mutable bean; phase picks which of three
 * plan stages it is.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.thirdtime.TsProject;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so no
 * accessors are written by hand.
 */
@Data
public class HcCheckPlan {
    private Integer id;
    /**
     * t_Plant
     */
    private Integer plantID;
    /**
     * t_CheckContent
     */
    private Integer cid;
    /**
     * t_CheckType
     */
    private Integer checkType;
    private String checkNo;

    private Date checkStartTime;
    private Date checkEndTime;

    private Integer remindDays;
    private Double planCost;

    private Integer managerDept;
    private Integer manager;
    /**
     * The staff object sits beside the manager id, and nothing in this class keeps the two in
     * step.
     */
    private Staff staff;

    private Integer creator;
    private Date createTime;
    private Integer isvalid;
    private String comment;

    private Integer status;

    /**
     * 1 -表示隐患排查计划,2-复核确认计划,3-隐患消项计划
     */
    private Integer phase;

    private Integer tsbuildpID;

    // 来自安全评价的信息
    private String evalreportNo;

    private Integer evalreportFileID;

    private String checkreportNo;

    private Integer checkreportFileID;

    private Integer plantType;

    private String checkName;

    /**
     * The start-prefixed fields keep a second set of type, schedule, cost, manager and comment
     * values, apart from the plan's own.
     */
    private Integer startCheckType;

    private Integer starttsbuildpID;
    private Date startcheckStartTime;
    private Date startcheckendTime;
    private Double startplanCost;


    private Integer startmanagerDept;
    private Integer startmanager;
    private String startcomment;

    /**
     * Query-only fields such as this one still take part in the generated equals and hashCode, so
     * two plans that differ only in these are unequal.
     */
    private String searchKey;

    // 安全评价报告名称
    private String evalreportName;

    // 安全隐患报告名称
    private String checkreportName;

    // 安全评价附件实体
    private File evalreportFile;

    // 安全隐患报告附件实体
    private File checkreportFile;

    private HcCheckType hcCheckType;

    /**
     * 启动检查类型
     */
    private HcCheckType launchHcCheckType;

    private List<HcCheckPlanArea> checkAreas;

    /**
     * 启动检查计划检查区域
     */
    private List<HcCheckPlanArea> checkLaunchAreas;

    private TsProject tsProject;

    private HcCheckplanlaunch hcCheckplanlaunch;

    private Date callTime;
    private Date launchCallTime;

    private Integer launchremindDays;

    /**
     * 用英文逗号隔开
     */
    private String checkAreaIds;

    /**
     * 报表使用,是否安全评价直接复核确认
     */
    private Byte isReportedFromCheckOrginzation;

    /** 查询用的参数 根据最近更新时间查询*/
    private Date updateTime;

    private Integer completeStatus;

    /**
     * Paired with stopTimeEnd as a time range.
     */
    private Date stopTimeStart;
    private Date stopTimeEnd;
}
