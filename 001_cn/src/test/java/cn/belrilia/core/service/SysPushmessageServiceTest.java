package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.sys.SysPushmessage;
import cn.belrilia.core.model.sys.SysPushmessageResult;
import cn.belrilia.core.model.sys.SysPushmessageResultExample;
import cn.belrilia.core.model.sys.SysUsermessages;
import cn.belrilia.core.model.sys.SysUsermessagesExample;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class SysPushmessageServiceTest {
    @Autowired
    private SysPushmessageService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The remainder of division by 1,000,000,000 fits in an int, so the cast cannot wrap. Each
     * test instance gets its own company id, so rows left by earlier runs do not enter the counts.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * The title, applyer 7, order 11 and wfid 12 set here reappear in the asserted message fields.
     */
    private WorkFlowParam step(String approver) {
        WorkFlowParam p = new WorkFlowParam("healthCheck", 1);
        p.setMessageTitle("体检计划待审批 " + cid);
        p.setApplyer("7");
        p.setApprover(approver);
        p.setOrderId(11);
        p.setWfid(12);
        p.setBusinessName("体检计划" + cid);
        return p;
    }

    // A workflow step leaves a to-do message in the approver's inbox and a CC message in the CC staff's
    @Test
    void workflowStepMessagesApproverAndCc() {
        int approver = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 1));
        int cc = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 2));
        WorkFlowParam p = step(String.valueOf(approver));
        p.setCcOperator(String.valueOf(cc));

        // Approver and CC each get one message row plus one inbox row: 2 × 2 = 4.
        assertEquals(4, service.executeAddPushmessage(cid, p), "two messages, one inbox row each");

        List<SysUsermessages> inbox = service.getSysUsermessagesListByStaffid(approver, cid, null);
        assertEquals(1, inbox.size());
        SysPushmessage m = inbox.get(0).getMessage();
        assertEquals("体检计划待审批 " + cid, m.getTitle());
        // The process name carries no company-id suffix, unlike the business name set in step().
        assertEquals("体检计划", m.getProcessname());
        // With no processurl on the step, the URL is built from order id 11 and wfid 12.
        assertEquals("/flow/doTaskstarted?orderId=11&_wfid=12", m.getProcessurl());
        assertEquals(7, m.getSenderuserid());
        // The inbox row is addressed to the staff's uid (1), not to the staff id.
        assertEquals(1, inbox.get(0).getTouserid());
        // The CC message's title is "抄送：" followed by the business name, not the step's message
        // title.
        assertEquals("抄送：体检计划" + cid,
                service.getSysUsermessagesListByStaffid(cc, cid, null).get(0).getMessage().getTitle());
    }

    // Rules: a next approver takes the message from the approver, who becomes its sender; no title, no message
    @Test
    void nextApproverAndMissingTitle() {
        int approver = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 3));
        int next = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 4));
        WorkFlowParam p = step(String.valueOf(approver));
        p.setNextApprover(String.valueOf(next));
        p.setProcessurl("/hc/plan/5");

        // Only the next approver is messaged: one message row plus one inbox row = 2.
        assertEquals(2, service.executeAddPushmessage(cid, p));
        assertEquals(0, service.countStaffMessageUnread(approver, cid));
        SysPushmessage m = service.getSysUsermessagesListByStaffid(next, cid, null).get(0).getMessage();
        // Here the sender is the approver's staff id, whereas a plain step uses the applyer.
        assertEquals(approver, m.getSenderuserid());
        // An explicit processurl is used as given instead of the built one.
        assertEquals("/hc/plan/5", m.getProcessurl());

        p.setMessageTitle("");
        // An empty title stores nothing, so the next approver's unread count stays at 1.
        assertEquals(0, service.executeAddPushmessage(cid, p));
        assertEquals(1, service.countStaffMessageUnread(next, cid));
    }

    // A message is stored and fanned out to user and staff inboxes; unread counts drop as messages are read
    @Test
    void fanOutAndUnreadCounts() {
        int u1 = Rows.insert(jdbc, "user", Map.of("username", "u1-" + cid));
        int u2 = Rows.insert(jdbc, "user", Map.of("username", "u2-" + cid));
        int s1 = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", u1));
        SysPushmessage msg = new SysPushmessage();
        msg.setCid(cid);
        msg.setTitle("通知 " + cid);
        // Recipients are given as comma-separated ids.
        msg.setTouserids(u1 + "," + u2);
        msg.setTostaffids(String.valueOf(s1));

        // s1 is staff of user u1, so u1 and s1 share one inbox row: 1 message + 2 rows (u1/s1 and
        // u2) = 3.
        assertEquals(3, service.addSysPushmessage(msg), "the message and one inbox row per person");
        assertEquals(1, service.countUserMessageUnread2(u1, cid));
        assertEquals(1, service.countUserMessageUnread2(u2, cid));
        assertEquals(1, service.countStaffMessageUnread(s1, cid));

        SysUsermessages unread = service.getSysUsermessagesListByUid(u1, cid).get(0);
        // The row found by user id carries the staff id too, which shows the user and staff
        // recipient were merged.
        assertEquals(s1, unread.getTostaffid());
        assertEquals("通知 " + cid, service.getUsermessagesDetail(unread.getId()).getMessage().getTitle());
        // Processstate 1 marks the row as read; 0 is unread.
        unread.setProcessstate((byte) 1);
        service.updateSysUsermessages(unread);

        assertEquals(0, service.countUserMessageUnread2(u1, cid));
        assertEquals(0, service.countStaffMessageUnread(s1, cid));
        // The list by uid holds only unread rows, so it is empty once the single row is read.
        assertTrue(service.getSysUsermessagesListByUid(u1, cid).isEmpty());
        // The third argument filters by processstate; null, as used earlier, returns rows in any
        // state.
        assertEquals(1, service.getSysUsermessagesListByStaffid(s1, cid, (byte) 1).size());
        assertEquals(0, service.getSysUsermessagesListByStaffid(s1, cid, (byte) 0).size());
        assertEquals(1, service.countUserMessageUnread2(u2, cid));

        SysUsermessagesExample ex = new SysUsermessagesExample();
        ex.createCriteria().andCidEqualTo(cid);
        // Both inbox rows of this company, read or not; the per-test cid keeps other rows out.
        assertEquals(2, service.getSysUsermessagesListByExample(ex).size());
        service.deleteSysUsermessagesByID(unread.getId());
        // Deleting an inbox row removes it rather than flagging it.
        assertNull(service.getSysUsermessagesById(unread.getId()));
    }

    // Push channels "1xxxx" fan out to inboxes, the other set positions get a pending result for their channel
    @Test
    void pushChannelsAndResults() {
        int s1 = Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", 5));
        SysPushmessage msg = new SysPushmessage();
        msg.setCid(cid);
        msg.setTitle("渠道 " + cid);
        msg.setTostaffids(String.valueOf(s1));
        // Channels are read by position: "10100" sets positions 1 and 3. Position 1 fans out to
        // inboxes, and position 3 gives one result of channel type 3.
        msg.setPushchannels("10100");
        service.addSysPushmessage(msg);

        assertEquals(1, service.countStaffMessageUnread(s1, cid));
        // The empty example reads results of all messages, so they are filtered to this message's
        // id.
        List<SysPushmessageResult> results = service.getSysPushmessageResultListByExample(
                new SysPushmessageResultExample()).stream()
                .filter(r -> msg.getId().equals(r.getMessageid())).collect(Collectors.toList());
        assertEquals(1, results.size());
        SysPushmessageResult r = results.get(0);
        assertEquals((byte) 3, r.getChanneltype());
        // A new result starts pending with processstate 0.
        assertEquals((byte) 0, r.getProcessstate());
        r.setProcessstate((byte) 1);
        r.setProcesscount(1);
        service.updateSysPushmessageResult(r);
        assertEquals(1, service.getSysPushmessageResultById(r.getId()).getProcesscount());
        service.deleteSysPushmessageResultByID(r.getId());
        assertNull(service.getSysPushmessageResultById(r.getId()));

        msg.setTitle("已改 " + cid);
        service.updateSysPushmessage(msg);
        assertEquals("已改 " + cid, service.getSysPushmessageById(msg.getId()).getTitle());
        service.deleteSysPushmessageByID(msg.getId());
        assertNull(service.getSysPushmessageById(msg.getId()));
    }
}
