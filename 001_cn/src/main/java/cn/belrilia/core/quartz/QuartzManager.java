/*
 * Turns a QuartzScheduleJob into a Quartz job and cron trigger that share one name and group.
 * Create and update both store the whole configuration in the job data map under JOB_PARAM_KEY,
 * schedule the job, and then pause it when status is PAUSED. At fire time the runner reads that
 * configuration back, resolves the target from the Spring context and passes it the same execution
 * context.
 */
package cn.belrilia.core.quartz;

import java.util.Collections;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ClassUtils;

/**
 * 定时任务调度：按 {@link QuartzScheduleJob} 在 Quartz 调度器中建立或更新任务及其 cron 触发器。
 * <p>
 * 任务键和触发器键都是（任务名, 任务组）。触发时由 {@link QuartzJobRunner} 找到配置的目标
 * （beanid 指定的 Spring bean，否则 beanClass 指定的类），目标须实现 org.quartz.Job；
 * 同步任务（isSync）用 {@link QuartzSyncJobRunner}，同一任务不并发执行。
 */
public class QuartzManager {
    /** 任务数据中保存任务配置的键 */
    public static final String JOB_PARAM_KEY = "scheduleJob";

    private QuartzManager() {
    }

    /**
     * 取任务的 cron 触发器，不存在返回 null
     */
    public static CronTrigger getCronTrigger(Scheduler scheduler, String jobName, String jobGroup)
            throws SchedulerException {
        Trigger trigger = scheduler.getTrigger(TriggerKey.triggerKey(jobName, jobGroup));
        return trigger instanceof CronTrigger ? (CronTrigger) trigger : null;
    }

    /**
     * 新建任务和触发器
     */
    public static void createScheduleJob(Scheduler scheduler, QuartzScheduleJob job) throws SchedulerException {
        // This form of scheduleJob throws ObjectAlreadyExistsException when the job key is already
        // in use, so updateScheduleJob is needed in that case.
        scheduler.scheduleJob(buildJobDetail(job), buildTrigger(job));
        // Pausing must come after scheduling, because pauseJob pauses the triggers already stored
        // for the job.
        pauseIfNeeded(scheduler, job);
    }

    /**
     * 用新的配置替换已有的任务和触发器
     */
    public static void updateScheduleJob(Scheduler scheduler, QuartzScheduleJob job) throws SchedulerException {
        // Passing replace as true overwrites a stored job and trigger with the same keys instead
        // of failing, and it also works when none exist yet.
        scheduler.scheduleJob(buildJobDetail(job), Collections.singleton(buildTrigger(job)), true);
        pauseIfNeeded(scheduler, job);
    }

    private static JobDetail buildJobDetail(QuartzScheduleJob job) {
        Class<? extends Job> runner = Boolean.TRUE.equals(job.getIsSync()) ? QuartzSyncJobRunner.class
                : QuartzJobRunner.class;
        JobDetail jobDetail = JobBuilder.newJob(runner)
                .withIdentity(JobKey.jobKey(job.getJobName(), job.getJobGroup()))
                .withDescription(job.getDescription())
                .build();
        // The runner reads this object back at fire time, and a persistent job store would have to
        // serialize it.
        jobDetail.getJobDataMap().put(JOB_PARAM_KEY, job);
        return jobDetail;
    }

    private static CronTrigger buildTrigger(QuartzScheduleJob job) {
        // An invalid cron expression makes cronSchedule throw a runtime exception, so nothing gets
        // scheduled.
        return TriggerBuilder.newTrigger()
                .withIdentity(TriggerKey.triggerKey(job.getJobName(), job.getJobGroup()))
                .withDescription(job.getDescription())
                .withSchedule(CronScheduleBuilder.cronSchedule(job.getCronExpression()))
                .build();
    }

    private static void pauseIfNeeded(Scheduler scheduler, QuartzScheduleJob job) throws SchedulerException {
        // Only the exact string PAUSED pauses the job. A null or any other status leaves the job
        // active.
        if (Trigger.TriggerState.PAUSED.name().equals(job.getStatus())) {
            scheduler.pauseJob(JobKey.jobKey(job.getJobName(), job.getJobGroup()));
        }
    }

    /**
     * 执行任务配置的目标。由 Spring 的任务工厂创建（注入 ApplicationContext）
     */
    public static class QuartzJobRunner implements Job {
        /**
         * This field stays null unless Quartz builds the runner through a Spring-aware job
         * factory, and the check in execute reports that case.
         */
        @Autowired
        private ApplicationContext applicationContext;

        @Override
        public void execute(JobExecutionContext context) throws JobExecutionException {
            QuartzScheduleJob job = (QuartzScheduleJob) context.getMergedJobDataMap().get(JOB_PARAM_KEY);
            if (job == null) {
                throw new JobExecutionException("任务 " + context.getJobDetail().getKey() + " 没有配置");
            }
            if (applicationContext == null) {
                throw new JobExecutionException("任务 " + job.getJobName() + " 须由 Spring 管理的调度器执行");
            }
            Object target;
            try {
                // beanid wins when both values are set. Both are trimmed, and blank values count
                // as unset.
                if (job.getBeanid() != null && !job.getBeanid().trim().isEmpty()) {
                    target = applicationContext.getBean(job.getBeanid().trim());
                } else if (job.getBeanClass() != null && !job.getBeanClass().trim().isEmpty()) {
                    // Creates a new autowired instance of the class on every run rather than
                    // reusing a bean from the context.
                    Class<?> clazz = ClassUtils.forName(job.getBeanClass().trim(), ClassUtils.getDefaultClassLoader());
                    target = applicationContext.getAutowireCapableBeanFactory().createBean(clazz);
                } else {
                    throw new JobExecutionException("任务 " + job.getJobName() + " 没有指定 beanid 或 beanClass");
                }
            } catch (JobExecutionException e) {
                throw e;
            } catch (Exception e) {
                // Unknown bean names, missing classes and bean creation failures are all wrapped
                // here with their cause kept.
                throw new JobExecutionException("任务 " + job.getJobName() + " 的目标无法取得", e);
            }
            // A null or non-Job target is rejected. Otherwise the target runs with this same
            // context and data map.
            if (!(target instanceof Job)) {
                throw new JobExecutionException("任务 " + job.getJobName() + " 的目标须实现 org.quartz.Job");
            }
            ((Job) target).execute(context);
        }
    }

    /**
     * 同步任务：同一任务不并发执行
     */
    @DisallowConcurrentExecution
    public static class QuartzSyncJobRunner extends QuartzJobRunner {
    }
}
