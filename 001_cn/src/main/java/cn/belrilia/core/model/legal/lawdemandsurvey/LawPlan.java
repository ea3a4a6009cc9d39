package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.util.Date;

import lombok.Data;

/**
 * 计划与制定计划与下达计划表
 */
@Data
public class LawPlan {

    private Integer id;
    /** 计划id */
    private Integer plantid;
    /** 机构id */
    private Integer cid;
    /** 计划编号 */
    private String planno;
    /** 计划名称 */
    private String planname;
    /** 下达名称 */
    private String launchname;
    /** 计划时间 */
    private Date plantime;
    /** 下达时间 */
    private Date launchtime;
    /** 提醒时间 */
    private Date remindtime;
    /** 计划负责人 */
    private Integer planmanager;
    /** 下达负责人 */
    private Integer launchmanager;
    /** 计划备注 */
    private String plancomment;
    /** 下达备注 */
    private String launchcomment;
    /** 是否有效(0:无效，1:有效) */
    private Byte isvalid;
    /** 是否已填报(0:未填报，1:已填报) */
    private Byte isreport;
    /** 更新时间 */
    private Date updatetime;
    /** 终止原因 */
    private String reason;
    /** 终止标记(0：不是终止，1：终止) */
    private Byte termination;
    /** 终止时间 */
    private Date reasontime;
    /** 是否启动审批(0：空闲，1：执行审批) */
    private Byte approve;
    /** 新建人 */
    private Integer creator;
    /** 新建时间 */
    private Date createtime;
    /** 是否启动中 */
    private Byte islaunch;
    /** 是否补录 */
    private Byte ismakeup;
    /** 提醒id */
    private Integer remindid;
    /** 工作日（天） */
    private int number;
    /** 主流程（实例化流程(1:立项、2:下达、3:审批、4:补录）） */
    private byte stageid;

    /** 流程实例名 */
    private String realName;
    /** 主流程（实例化流程(1:立项、2:下达、3:审批、4:补录）） */
    private String stageName;
    /** 流程状态 - 即能完成哪些操作 */
    private String currentState;
    /** 计划负责人姓名 */
    private String planRealName;
    /** 下达负责人姓名 */
    private String launchRealName;
}
