/*
 * Quartz job, resolved as a Spring bean, that fetches the pending reminders from SysRemindService
 * and passes each one to processRemind in list order.
 */
package cn.belrilia.core.quartz;

import cn.belrilia.core.model.sys.SysRemind;
import cn.belrilia.core.service.sys.SysRemindService;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 提醒任务：把到期（前后一分钟内）未提醒的提醒逐条转成推送消息。
 * 由 sys_quartz_schedulejob 中 beanid 为 sysRemindJob 的任务每分钟调度
 */
@Component
public class SysRemindJob implements Job {
    @Autowired
    private SysRemindService sysRemindService;

    @Override
    public void execute(JobExecutionContext context) {
        // The context is not used, and each run fetches the list again.
        for (SysRemind remind : sysRemindService.getNoRemindListByJob()) {
            sysRemindService.processRemind(remind);
        }
    }
}
