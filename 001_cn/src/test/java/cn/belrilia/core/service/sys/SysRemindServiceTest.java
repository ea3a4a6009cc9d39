/*
 * Integration tests for SysRemindService and its hand-off to SysPushmessageService. Reminders are
 * saved for a staff row written straight through JDBC, then processed either directly or through
 * the Quartz job. The tests check the isremind flag and the messages that land in that staff
 * member's inbox. Each test instance takes its own company id from the clock, so the unread counts
 * only see messages made under it.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.sys.SysPushmessage;
import cn.belrilia.core.model.sys.SysRemind;
import cn.belrilia.core.model.sys.SysRemindExample;
import cn.belrilia.core.service.SysPushmessageService;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class SysRemindServiceTest {
    @Autowired
    private SysRemindService service;

    @Autowired
    private SysPushmessageService messages;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private Scheduler scheduler;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private int staff() {
        return Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 9));
    }

    private SysRemind remind(Integer staffId, String title, int minutesFromNow) {
        SysRemind r = new SysRemind();
        r.setCid(cid);
        r.setTitle(title);
        r.setRemindstaffid(staffId);
        // The due time is now plus the given minutes, so 0 makes a reminder the job should pick
        // up, and 10 or 30 one it should skip.
        r.setReminddatetime(DateUtil.addMinutes(new Date(), minutesFromNow));
        r.setBusinessname("体检计划");
        r.setBusinessno("TJ-" + cid);
        r.setRemindurl("/hc/plan/" + cid);
        r.setCreateuserid(3);
        return service.addSysRemind(r);
    }

    private List<Integer> dueIds() {
        return service.getNoRemindListByJob().stream().map(SysRemind::getId).collect(Collectors.toList());
    }

    // Reminders are stored with their defaults, read back, listed by criteria, updated and deleted
    @Test
    void remindRecords() {
        SysRemind r = remind(1, "复查 " + cid, 30);
        SysRemind read = service.getSysRemindById(r.getId());
        assertEquals("复查 " + cid, read.getTitle());
        assertEquals((byte) 1, read.getIsactive());
        assertEquals((byte) 0, read.getIsremind());

        read.setIsactive((byte) 0);
        service.updateSysRemind(read);
        SysRemindExample ex = new SysRemindExample();
        // The window from 29 to 31 minutes ahead brackets the reminder set 30 minutes out, leaving
        // a minute either side for the time spent since it was saved.
        ex.createCriteria().andIsactiveEqualTo((byte) 0).andReminddatetimeBetween(
                DateUtil.addMinutes(new Date(), 29), DateUtil.addMinutes(new Date(), 31));
        assertTrue(service.getSysRemindListByExample(ex).stream().anyMatch(x -> x.getId().equals(r.getId())));

        service.deleteSysRemindByID(r.getId());
        assertNull(service.getSysRemindById(r.getId()));
    }

    // A reminder due within a minute becomes a to-do message in the staff's inbox, once
    @Test
    void dueReminderBecomesMessage() {
        int s = staff();
        SysRemind due = remind(s, "体检提醒 " + cid, 0);
        SysRemind later = remind(s, "以后 " + cid, 10);

        List<Integer> ids = dueIds();
        assertTrue(ids.contains(due.getId()));
        assertFalse(ids.contains(later.getId()));

        // Returns 1 when a message is made; afterwards the reminder drops out of the due list and
        // isremind reads 1, so the next pass leaves it alone.
        assertEquals(1, service.processRemind(due));
        assertFalse(dueIds().contains(due.getId()));
        assertEquals((byte) 1, service.getSysRemindById(due.getId()).getIsremind());
        assertEquals(1, messages.countStaffMessageUnread(s, cid));
        // The message carries the reminder's title, url, business number and creator id 3 as its
        // title, process url, message number and sender.
        SysPushmessage m = messages.getSysUsermessagesListByStaffid(s, cid, null).get(0).getMessage();
        assertEquals("体检提醒 " + cid, m.getTitle());
        assertEquals("/hc/plan/" + cid, m.getProcessurl());
        assertEquals("TJ-" + cid, m.getMessageno());
        assertEquals(3, m.getSenderuserid());
    }

    // The start registers the reminder pass as the every-minute job sysRemindJob; run there, a due reminder
    // becomes a message
    @Test
    void scheduledJobTurnsDueReminderIntoMessage() throws Exception {
        int s = staff();
        SysRemind due = remind(s, "定时 " + cid, 0);
        // The trigger is looked up by name sysRemindJob in group sys; its cron expression fires at
        // second 0 of every minute.
        CronTrigger trigger = (CronTrigger) scheduler.getTrigger(TriggerKey.triggerKey("sysRemindJob", "sys"));
        assertEquals("0 * * * * ?", trigger.getCronExpression());
        scheduler.triggerJob(JobKey.jobKey("sysRemindJob", "sys"));
        // triggerJob runs the job on a scheduler thread, so the test polls the unread count every
        // 200 ms for up to 50 tries, about 10 seconds, before asserting.
        for (int i = 0; i < 50 && messages.countStaffMessageUnread(s, cid) == 0; i++) {
            Thread.sleep(200);
        }
        assertEquals(1, messages.countStaffMessageUnread(s, cid));
        assertEquals((byte) 1, service.getSysRemindById(due.getId()).getIsremind());
    }

    // Rule: a reminder that lacks company, title or staff is marked done but not turned into a message
    @Test
    void incompleteReminderMakesNoMessage() {
        int s = staff();
        // The test expects an empty title and a staff id of 0 to count as missing, just like a
        // company id of 0.
        SysRemind noTitle = remind(s, "", 0);
        SysRemind noStaff = remind(0, "无人 " + cid, 0);
        SysRemind noCompany = remind(s, "无企业 " + cid, 0);
        // Only the in-memory object gets cid 0; the stored row keeps the test's cid, and
        // processRemind is handed this object.
        noCompany.setCid(0);

        for (SysRemind r : List.of(noTitle, noStaff, noCompany)) {
            assertEquals(0, service.processRemind(r));
            assertEquals((byte) 1, service.getSysRemindById(r.getId()).getIsremind());
        }
        assertEquals(0, messages.countStaffMessageUnread(s, cid));
        // Company 0 is checked too, so a message filed under the missing company would also be
        // caught.
        assertEquals(0, messages.countStaffMessageUnread(s, 0));
    }
}
