package cn.belrilia.core.model.matter.hazardousCensus;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PmcChemicalsurveyplan {
    /**
     * 危化品普查实施方案id
     */
    private Integer id;

    /**
     * 方案起草部门id
     */
    private Integer plantid;

    /**
     * 范围（企业单位)id
     */
    private Integer cid;

    /**
     * 普查进行状态1 实施方案起草　2 实施方案启动　3 普查实施阶段　4终止
     */
    private Byte status;

    /**
     * 普查阶段标示1普查启动准备，当前阶段为普查实施　2普查实施阶段，当前阶段为普查清理修正　3普查清理修正　4普查汇总分析　5普查总结阶段　6  普查结束阶段
     */
    private Byte phase;

    /**
     * 普查编号
     */
    private String surveyno;

    /**
     * 实施方案名称
     */
    private String planname;

    /**
     * 实施方案启动名称
     */
    private String launchname;

    /**
     * 实施方案计划制定时间
     */
    private Date plantime;

    /**
     * 实施方案启动时间
     */
    private Date launchtime;

    /**
     * 普查实施开始时间
     */
    private Date actualtime;

    /**
     * 当前正在开展的普查任务id
     */
    private Integer actualtaskid;

    /**
     * 方案起草指定的管理员,针对方案起草流程
     */
    private Integer planmanagerid;

    /**
     * 方案启动指定管理人员，管理所有关了普查编号及名称
     */
    private Integer launchmanagerid;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 创建时间
     */
    private Date createtime;

    /**
     * 描述
     */
    private String description;

    /**
     * 是否有效： 0删除 1有效
     */
    private Byte isvalid;

    /**
     * 方案编写数据
     */
    private String plancomment;

    /**
     * 启动说明
     */
    private String launchcomment;

    /**
     * 附件说明
     */
    private String filecomment;

    /**
     * 附件id
     */
    private Integer fileid;

    /**
     * 更新时间
     */
    private Date updatetime;

    /**
     * 终止原因
     */
    private String reason;
    /**
     * Only the value 1 is documented. Being a Byte, null and 0 are distinct states.
     */
    private Byte termination;//1：危化品实施方案为终止状态

    /**
     * 终止时间
     */
    private Date reasontime;

    /**
     * 普查是否启动(1:启动 0:未启动)
     */
    private Byte islaunch;

    /**
     * 档案保存媒介存放点
     */
    private String storagepoint;

    /**
     * 是否是补录 1-是，0不是，默认0
     */
    private Byte ismakeup;

    private Integer remindid;

    /**
     * Primitive int, so it is 0 when unset and can never be null, unlike the other fields.
     */
    private int number;

    /**
     * 创建者姓名
     */
    private String realName;

    /**
     * 计划起草人姓名
     */
    private String planRealName;

    /**
     * 计划启动人姓名
     */
    private String launchRealName;

    /**
     * 当前阶段名字
     */
    private String phaseName;

    /**
     * 当前状态名字
     */
    private String currentState;

    /**
     * 附件名字
     */
    private String fileName;

}
