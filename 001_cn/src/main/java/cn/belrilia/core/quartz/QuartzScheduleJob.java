package cn.belrilia.core.quartz;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 定时任务配置（由 sys_quartz_schedulejob 记录转换而来），交给 {@link QuartzManager} 调度
 */
@Data
public class QuartzScheduleJob implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 任务记录 id */
    private Integer scheduleJobId;
    /** 任务名，同时作为触发器名 */
    private String jobName;
    /** 任务别名 */
    private String aliasName;
    /** 任务组，同时作为触发器组 */
    private String jobGroup;
    /** 触发器名 */
    private String jobTrigger;
    /** 状态（Quartz 触发器状态名，PAUSED 表示暂停） */
    private String status;
    /** cron 表达式 */
    private String cronExpression;
    /** 是否同步执行（true：同一任务不并发执行） */
    private Boolean isSync;
    /** 描述 */
    private String description;
    /** 创建时间 */
    private Date gmtCreate;
    /** 修改时间 */
    private Date gmtModify;
    /** 执行任务的 Spring bean 名（须实现 org.quartz.Job） */
    private String beanid;
    /** 执行任务的类名（须实现 org.quartz.Job），未指定 beanid 时使用 */
    private String beanClass;
}
