package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.sys.SysQuartzSchedulejob;
import cn.belrilia.core.model.sys.SysQuartzSchedulejobExample;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.DefaultApplicationArguments;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ScheduleJobServiceTest {
    @Autowired
    private ScheduleJobService service;

    @Autowired
    private ApplicationRunner scheduleJobInitializer;

    @Autowired
    private Scheduler scheduler;

    @Autowired
    private JdbcTemplate jdbc;

    /** The job a schedule row names by class: signals that it runs and holds on until released. */
    public static class HoldingJob implements Job {
        static final CountDownLatch STARTED = new CountDownLatch(1);
        static final CountDownLatch RELEASE = new CountDownLatch(1);

        @Override
        public void execute(JobExecutionContext context) {
            STARTED.countDown();
            try {
                // The wait is bounded, so a job never released still ends after 10 seconds and
                // frees its worker thread.
                RELEASE.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the scheduler thread can see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private int row(String name, String cron, String status) {
        // Jobname with group "test" forms the Quartz job and trigger keys that drop and the
        // trigger checks use.
        return Rows.insert(jdbc, "sys_quartz_schedulejob", Map.of("jobname", name, "jobgroup", "test",
                "cronexpression", cron, "status", status, "issync", 1, "beanclass", HoldingJob.class.getName()));
    }

    private void drop(int id, String name) throws Exception {
        // Quartz deleteJob also removes the job's triggers, so the job stops firing before its row
        // is deleted.
        scheduler.deleteJob(JobKey.jobKey(name, "test"));
        jdbc.update("delete from sys_quartz_schedulejob where id = ?", id);
    }

    // A schedule row is registered with Quartz as at start, listed, runs its job, and shows among running jobs
    @Test
    void rowIsRegisteredRunsAndIsListed() throws Exception {
        String name = "job-" + System.nanoTime();
        // The cron fires every second, so the job runs well within the five-second wait below.
        int id = row(name, "* * * * * ?", "NORMAL");
        try {
            // This registers the new row the way start does.
            scheduleJobInitializer.run(new DefaultApplicationArguments());

            assertEquals(name, service.getSysQuartzSchedulejobByID(id).getJobname());
            assertTrue(service.getSysQuartzSchedulejobAllList().stream().anyMatch(j -> j.getId() == id));
            assertTrue(service.getSysQuartzSchedulejobList(new SysQuartzSchedulejobExample()).stream()
                    .anyMatch(j -> name.equals(j.getJobname())));

            // After starting, the job holds, so it is still among the executing jobs when they are
            // listed.
            assertTrue(HoldingJob.STARTED.await(5, TimeUnit.SECONDS), "the job ran");
            SysQuartzSchedulejob running = service.getExecutingJobList().stream()
                    .filter(j -> name.equals(j.getJobname())).findFirst().orElseThrow();
            assertEquals("test", running.getJobgroup());
            assertEquals("* * * * * ?", running.getCronexpression());
        } finally {
            // Released in finally even when an assertion fails, so the worker is not held until
            // the 10-second timeout.
            HoldingJob.RELEASE.countDown();
            drop(id, name);
        }
    }

    // Rules: a second start replaces the registered trigger with the row's new cron; a PAUSED row stays paused
    @Test
    void restartUpdatesTriggerAndKeepsPausedRowsPaused() throws Exception {
        String name = "J8p-" + System.nanoTime();
        // The cron fires daily at 3 a.m., so the job does not run during the test. PAUSED must
        // leave the registered trigger paused.
        int id = row(name, "0 0 3 * * ?", "PAUSED");
        try {
            service.initScheduleJob();
            TriggerKey key = TriggerKey.triggerKey(name, "test");
            assertEquals(Trigger.TriggerState.PAUSED, scheduler.getTriggerState(key));

            // The row is changed directly in the table, so only a fresh read by initScheduleJob
            // can pick up the new cron and status.
            jdbc.update("update sys_quartz_schedulejob set cronexpression = '0 30 4 * * ?', status = 'NORMAL' where id = ?", id);
            service.initScheduleJob();
            // The second init must replace the existing trigger under the same key with the new
            // cron, and resume it.
            assertEquals("0 30 4 * * ?", ((CronTrigger) scheduler.getTrigger(key)).getCronExpression());
            assertEquals(Trigger.TriggerState.NORMAL, scheduler.getTriggerState(key));
        } finally {
            drop(id, name);
        }
    }
}
