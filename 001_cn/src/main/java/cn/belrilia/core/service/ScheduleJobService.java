/*
 * Keeps the Quartz scheduler in line with the job rows stored in the database and reports which
 * jobs are running right now. At startup initScheduleJob reads every stored row, converts each
 * into a QuartzScheduleJob with transformJob2QJob, and then creates the job in the scheduler or
 * updates it, depending on whether QuartzManager already finds a cron trigger under the same name
 * and group. getExecutingJobList goes the other way: it asks the scheduler for its running jobs
 * and builds fresh, unsaved SysQuartzSchedulejob objects from their keys, trigger state and cron
 * expression. The remaining lookups read rows through SysQuartzSchedulejobMapper.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.sys.SysQuartzSchedulejobMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.sys.SysQuartzSchedulejob;
import cn.belrilia.core.model.sys.SysQuartzSchedulejobExample;
import cn.belrilia.core.quartz.QuartzManager;
import cn.belrilia.core.quartz.QuartzScheduleJob;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class ScheduleJobService {
	
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    @Autowired
    private Scheduler scheduler;
    
    @Autowired
    SysQuartzSchedulejobMapper scheduleJobMapper;
    
    /**
     * 获取任务，开启当前任务设置
     */
    public void initScheduleJob() {
    	    	
        // An example with no criteria added selects every stored job row, whatever its status.
        List<SysQuartzSchedulejob> scheduleJobList = getSysQuartzSchedulejobAllList();
        
        // With no rows there is nothing to register, so the scheduler is left untouched.
        if(CollectionUtils.isEmpty(scheduleJobList)) return;

        try {
			for (SysQuartzSchedulejob scheduleJob : scheduleJobList) {

				// The existing trigger is looked up by the stored job name and group, the same
				// pair the create and update paths use, so a job already known to the scheduler is
				// updated instead of being registered twice.
				CronTrigger cronTrigger = QuartzManager.getCronTrigger(scheduler, scheduleJob.getJobname(),scheduleJob.getJobgroup());
				QuartzScheduleJob job =transformJob2QJob(scheduleJob);
				//如果不存在，则创建
				if (cronTrigger == null) {
					QuartzManager.createScheduleJob(scheduler, job);
				} else {
					QuartzManager.updateScheduleJob(scheduler, job);
				}
				logger.info(new StringBuilder("初始化任务[").append(job.getJobName()).append("].....完成!").toString());
			}
		} catch (org.quartz.SchedulerException e) {
			// Because the try block wraps the whole loop, an exception raised for one row stops
			// all the rows after it; it is printed and the method returns normally.
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

	public int addSysQuartzSchedulejob(SysQuartzSchedulejob scheduleJob) {
		return 0;
	}
	
	public int updateSysQuartzSchedulejob(SysQuartzSchedulejob scheduleJob) {
		return 0;
	}
	
	public int delUpdateSysQuartzSchedulejob(SysQuartzSchedulejob scheduleJob) {
		return 0;
	}
	
	public int deleteSysQuartzSchedulejobById(Integer id) {
		return 0;
	}
	
	public void runOnce(int scheduleJobId) {
	}
	
	public void pauseJob(int scheduleJobId) {
	}
	
	public void resumeJob(Long scheduleJobId) {
	}
	
	public SysQuartzSchedulejob getSysQuartzSchedulejobByID(int id) {
		return scheduleJobMapper.selectByPrimaryKey(id);
	}
	
	public List<SysQuartzSchedulejob> getSysQuartzSchedulejobList(SysQuartzSchedulejobExample example) {
		return scheduleJobMapper.selectByExample(example);
	}
	
	/**
	 * Runs the same query as the start of initScheduleJob, so both see the same set of rows.
	 */
	public List<SysQuartzSchedulejob> getSysQuartzSchedulejobAllList() {
        SysQuartzSchedulejobExample example = new SysQuartzSchedulejobExample();
        return scheduleJobMapper.selectByExample(example);
    }
  
    public List<SysQuartzSchedulejob> getExecutingJobList() {
        try {
        	   		
    		// The list returned is a snapshot taken at the moment of the call; the objects built
    		// from it below are new instances and are never saved.
    		List<JobExecutionContext> executingJobs = scheduler.getCurrentlyExecutingJobs();
    		 List<SysQuartzSchedulejob> jobList = new ArrayList<SysQuartzSchedulejob>(executingJobs.size());
    		for (JobExecutionContext executingJob : executingJobs) {
    			SysQuartzSchedulejob job = new SysQuartzSchedulejob();
    			JobDetail jobDetail = executingJob.getJobDetail();
    			JobKey jobKey = jobDetail.getKey();
    			Trigger trigger = executingJob.getTrigger();
    			job.setJobname(jobKey.getName());
    			job.setJobgroup(jobKey.getGroup());
    			job.setJobtrigger(trigger.getKey().getName());
    			// The status holds the name of the trigger's current Quartz state, for example
    			// NORMAL or BLOCKED, not a value from the database.
    			Trigger.TriggerState triggerState = scheduler.getTriggerState(trigger.getKey());
    			job.setStatus(triggerState.name());
    			// Only cron triggers carry an expression; for any other trigger type
    			// cronexpression stays unset.
    			if (trigger instanceof CronTrigger) {
    				CronTrigger cronTrigger = (CronTrigger) trigger;
    				String cronExpression = cronTrigger.getCronExpression();
    				job.setCronexpression(cronExpression);
    			}
    			jobList.add(job);
    		}
    		return jobList;
    
        } 
        catch (SchedulerException e) {
            // On a scheduler error the caller gets null rather than an empty list, so callers must
            // check for null.
            e.printStackTrace();
            //Ins:运行任务失败
             return null;
        }   
    
    }
  
    
	/**
	 * Copies the database row field by field into the scheduler-side job object; a null row gives
	 * null.
	 */
	private QuartzScheduleJob transformJob2QJob(SysQuartzSchedulejob scheduleJob){
		if (scheduleJob == null) {
			return null;
		}
		QuartzScheduleJob job = new QuartzScheduleJob();
		job.setAliasName(scheduleJob.getAliasname());
		job.setCronExpression(scheduleJob.getCronexpression());
		job.setDescription(scheduleJob.getDescription());
		job.setGmtCreate(scheduleJob.getGmtcreate());
		job.setGmtModify(scheduleJob.getGmtmodify());
		// isSync is true only when the stored issync value equals Constant.ACTIVE_YES; any other
		// value, null included, counts as not synchronous.
		job.setIsSync(scheduleJob.getIssync() == Constant.ACTIVE_YES);
		job.setJobGroup(scheduleJob.getJobgroup());
		job.setJobName(scheduleJob.getJobname());
		job.setJobTrigger(scheduleJob.getJobtrigger());
		job.setScheduleJobId(scheduleJob.getId());
		job.setStatus(scheduleJob.getStatus());
		job.setBeanid(scheduleJob.getBeanid());
		job.setBeanClass(scheduleJob.getBeanclass());
		return job;
	}
	
}
