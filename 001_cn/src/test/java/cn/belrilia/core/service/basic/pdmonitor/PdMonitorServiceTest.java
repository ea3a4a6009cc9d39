/*
 * Integration tests of the personal dose monitoring services: plans, monitored staff, staff dose
 * reports, lab reports, notice feedback and plan checks. Supporting users, staff, departments and
 * parameters are inserted with Rows.insert. WebLayer builds the workflow step parameters and sets
 * the signed-in user that notice and feedback steps record. A plan's phrase field holds its phase,
 * and the workflow test walks one plan from phase 1 to 6, asserting the phase and the page doTask
 * forwards to at each stop.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitor;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheck;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheckExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedback;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedbackExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReportExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUser;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReportExample;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PdMonitorServiceTest {
    @Autowired
    private PdMonitorService service;

    @Autowired
    private PdMonitorUserService users;

    @Autowired
    private PdMonitorUserReportService userReports;

    @Autowired
    private PdMonitorReportService reports;

    @Autowired
    private PdMonitorNoticeFeedbackService feedbacks;

    @Autowired
    private PdMonitorCheckService checks;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new value for each test instance, so company-scoped lists such as unfinished plans and
     * offered staff contain only this test's rows.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /** Staff of the company, named, in a department. */
    private int staff(String name, int org, int isradiation, int isvalid) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name));
        return Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isradiation", isradiation,
                "isvalid", isvalid, "workno", "NO" + basic));
    }

    /** A user of the company with a real name. */
    private int user(String name) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name));
        return Rows.insert(jdbc, "user", Map.of("cid", cid, "userbaseid", basic, "username", "u" + basic));
    }

    /**
     * Runs one workflow step for the plan and reads the plan again, so callers see the phase and
     * flags the workflow wrote rather than a stale object.
     */
    private PdMonitor step(PdMonitor m, boolean approved) {
        service.workflow(WebLayer.step(m.getId(), true, approved), 1);
        return service.getPdMonitorById(m.getId());
    }

    /**
     * Tests sign in as different users; signing out after each test keeps a sign-in from carrying
     * into the next one.
     */
    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Sets the phase directly so a test can start a plan at any stage; the returned plan carries
     * the generated id.
     */
    private PdMonitor monitor(String name, int phrase, boolean closed, Integer leader) {
        PdMonitor m = new PdMonitor();
        m.setcId(cid);
        m.setWorkname(name);
        m.setPhrase(phrase);
        m.setIsclose(closed);
        m.setLeaderstaffid(leader);
        return service.addPdMonitor(m);
    }

    // Plans are stored and changed, the unfinished ones of the company listed with their leader, the company's
    // radiation workers offered, the monitored staff listed and counted, and a parameter's value read
    @Test
    void plansAndMonitoredStaff() {
        // Staff need a department, whose full name comes back as orgname.
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "放射科"));
        int a = staff("甲" + cid, org, 1, 1);
        int b = staff("乙" + cid, org, 1, 1);
        staff("丙" + cid, org, 0, 1);
        staff("丁" + cid, org, 1, 0);

        // Only 甲 and 乙 are offered: 丙 is not a radiation worker and 丁 is not valid. The order
        // follows the staff ids.
        List<Map<String, Object>> offered = service.getStaffInfo(cid);
        assertEquals(List.of(a, b), offered.stream().map(m -> m.get("staffid")).toList());
        assertEquals("甲" + cid, offered.get(0).get("realname"));
        assertEquals("放射科", offered.get(0).get("orgname"));

        PdMonitor open = monitor("年度监测", 1, false, a);
        monitor("已归档", 6, false, a);
        monitor("已关闭", 2, true, a);
        PdMonitor query = new PdMonitor();
        query.setcId(cid);
        // The plan in phase 6 and the closed plan are left out, leaving the open plan with its
        // leader's name.
        List<Map<String, Object>> noFinish = service.getPdMonitorNoFinishList(query);
        assertEquals(List.of(open.getId()), noFinish.stream().map(m -> m.get("id")).toList());
        assertEquals("甲" + cid, noFinish.get(0).get("leadername"));

        // A partial update with only the number set leaves the work name unchanged.
        PdMonitor change = new PdMonitor();
        change.setId(open.getId());
        change.setMonitorno("PD-" + cid);
        assertEquals(1, service.updatePdMonitor(change));
        assertEquals("PD-" + cid, service.getPdMonitorById(open.getId()).getMonitorno());
        assertEquals("年度监测", service.getPdMonitorById(open.getId()).getWorkname());
        assertTrue(service.getPdMonitorListByExample(new PdMonitorExample()).stream()
                .anyMatch(m -> m.getId().equals(open.getId()) && m.getcId() == cid));

        PdMonitorUserExample all = new PdMonitorUserExample();
        // The count spans all rows, so the check compares it with the count taken before
        // inserting.
        int before = users.countByExample(all);
        // b is linked before a, and the monitored list keeps that order, so it follows the link
        // rows rather than the staff ids.
        for (int s : List.of(b, a)) {
            PdMonitorUser u = new PdMonitorUser();
            u.setMonitorId(open.getId());
            u.setStaffId(s);
            users.addPdMonitorUser(u);
        }
        assertEquals(before + 2, users.countByExample(all));
        List<Map<String, Object>> monitored = service.getPdStaffList(open);
        assertEquals(List.of(b, a), monitored.stream().map(m -> m.get("staffid")).toList());
        assertEquals("乙" + cid, monitored.get(0).get("realname"));
        // The id in each monitored row is the link row's id, which is what getPdMonitorUserById
        // takes.
        PdMonitorUser u = users.getPdMonitorUserById((Integer) monitored.get(0).get("id"));
        assertEquals(b, u.getStaffId());
        u.setStaffId(a);
        users.updatePdMonitorUser(u);
        assertEquals(a, users.getPdMonitorUserById(u.getId()).getStaffId());
        assertTrue(users.getPdMonitorUserListByExample(all).stream().anyMatch(x -> x.getId().equals(u.getId())));
        users.deletePdMonitorUser(u);
        assertEquals(1, service.getPdStaffList(open).size());

        // The parameter is looked up by its row id and yields its value.
        int param = Rows.insert(jdbc, "sysparam", Map.of("paramcode", "pd" + cid, "paramvalue", "检测机构" + cid));
        assertEquals("检测机构" + cid, service.getParamValue(param));

        // Deleting the plan removes it, so it is no longer found.
        service.deletePdMonitor(open);
        assertNull(service.getPdMonitorById(open.getId()));
    }

    // Staff dose reports, listed per plan and per staff with names, counted; the plan's lab reports
    @Test
    void staffReportsAndReports() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "核医学科"));
        int a = staff("戊" + cid, org, 1, 1);
        int b = staff("己" + cid, org, 1, 1);
        PdMonitor plan = monitor("季度监测", 4, false, a);

        // Also counts across all rows, compared with the count taken before.
        PdMonitorUserReportExample all = new PdMonitorUserReportExample();
        int before = userReports.countByExample(all);
        for (int s : List.of(a, b)) {
            PdMonitorUserReport r = new PdMonitorUserReport();
            r.setMonitorId(plan.getId());
            r.setStaffId(s);
            r.setDose(s == a ? 0.8 : 1.6);
            r.setReportdate(new Date());
            userReports.addPdMonitorUserReport(r);
        }
        assertEquals(before + 2, userReports.countByExample(all));
        // The map acts as a filter. With only monitorId, both staff come back in the order a, b.
        // Adding staffId narrows the result to b, whose row carries the name, the department and
        // the dose 1.6.
        List<Map<String, Object>> info = userReports.getPdmonitorUserReportInfo(Map.of("monitorId", plan.getId()));
        assertEquals(List.of(a, b), info.stream().map(m -> m.get("staffid")).toList());
        List<Map<String, Object>> ofB = userReports.getPdmonitorUserReportInfo(
                Map.of("monitorId", plan.getId(), "staffId", b));
        assertEquals(1, ofB.size());
        assertEquals("己" + cid, ofB.get(0).get("realname"));
        assertEquals("核医学科", ofB.get(0).get("orgname"));
        assertEquals(1.6, ((Number) ofB.get(0).get("dose")).doubleValue());

        // The id in the info row is the report row's own id.
        PdMonitorUserReport r = userReports.getPdMonitorUserReportById((Integer) ofB.get(0).get("id"));
        r.setRemark("超调查水平");
        userReports.updatePdMonitorUserReport(r);
        assertEquals("超调查水平", userReports.getPdMonitorUserReportById(r.getId()).getRemark());
        assertTrue(userReports.getPdMonitorUserReportListByExample(all).stream().anyMatch(x -> x.getId().equals(r.getId())));
        userReports.deletePdMonitorUserReport(r);
        assertEquals(1, userReports.getPdmonitorUserReportInfo(Map.of("monitorId", plan.getId())).size());

        // The same object is added and then updated, using the id the add filled in.
        PdMonitorReport lab = new PdMonitorReport();
        lab.setMonitorId(plan.getId());
        lab.setReportno("LAB-" + cid);
        reports.addPdMonitorReport(lab);
        lab.setConclusion("合格");
        reports.updatePdMonitorReport(lab);
        PdMonitorReport read = reports.getPdMonitorReportById(lab.getId());
        assertEquals("LAB-" + cid, read.getReportno());
        assertEquals("合格", read.getConclusion());
        assertTrue(reports.getPdMonitorReportListByExample(new PdMonitorReportExample()).stream()
                .anyMatch(x -> x.getId().equals(lab.getId())));
        reports.deletePdMonitorReport(lab);
        assertNull(reports.getPdMonitorReportById(lab.getId()));
    }

    // Approved ends move the plan from plan to site, ask for a notice after the site, and from notice to lab,
    // report and archive; the notice writes one feedback row per receiver, each answers its own (a refusal with its
    // reasons, an agreement with its remark)
    @Test
    void workflowWithNoticeAndFeedback() {
        int sender = user("通报人" + cid);
        int u1 = user("张" + cid);
        int u2 = user("李" + cid);
        PdMonitor m = monitor("流程监测", 1, false, null);
        // In phase 1 the approve task forwards to the plan page for this plan.
        assertEquals("forward:/staff/pdmonitor/pdmonitorplan?approve=1&id=" + m.getId(), service.doTask(m.getId(), "approve"));
        // An approved step moves the plan from phase 1 to 2; a rejected step leaves it at 2.
        m = step(m, true);
        assertEquals(2, m.getPhrase());
        assertEquals(2, step(m, false).getPhrase());
        // A second approval in phase 2 does not advance the phase; it sets neednotice instead.
        m = step(m, true);
        assertEquals(2, m.getPhrase());
        assertTrue(m.getNeednotice());

        // The sender is signed in because the notice records the signed-in user as the creator of
        // each feedback row.
        WebLayer.signIn(null, cid, sender);
        WorkFlowParam notice = WebLayer.step(m.getId(), false, false);
        // Receivers are user ids joined by commas. One unanswered feedback row (0) is written per
        // receiver, in this order, and the plan moves to phase 3.
        notice.setReceiver(u1 + "," + u2);
        service.workflowInform(notice);
        assertEquals(3, service.getPdMonitorById(m.getId()).getPhrase());
        List<Map<String, Object>> info = feedbacks.getFeedBackInfo(m.getId());
        assertEquals(List.of("张" + cid, "李" + cid), info.stream().map(f -> f.get("realname")).toList());
        assertEquals(List.of(0, 0), info.stream().map(f -> f.get("isfeedback")).toList());
        // While feedback is pending, the read task forwards to the feedback page.
        assertEquals("forward:/pdmonitorfeedback/pdmonitorfeedback?feedback=1&id=" + m.getId(), service.doTask(m.getId(), "read"));

        // Each receiver answers under their own sign-in. A refusal returns the feedback page path
        // with menu 431.
        WebLayer.signIn(null, cid, u2);
        WorkFlowParam refuse = WebLayer.step(m.getId(), true, false);
        refuse.setNoAgreeInfo("剂量偏高");
        refuse.setNoAgreeOtherInfo("复测");
        assertEquals("/staff/pdmonitorfeedback/pdmonitorfeedback?menuid=431&id=" + m.getId(), service.workflowInform(refuse, 1));
        WebLayer.signIn(null, cid, u1);
        WorkFlowParam agree = WebLayer.step(m.getId(), true, true);
        agree.setRemark("已知悉");
        service.workflowInform(agree, 1);
        PdMonitorNoticeFeedbackExample ofU2 = new PdMonitorNoticeFeedbackExample();
        ofU2.createCriteria().andMonitorIdEqualTo(m.getId()).andWhoEqualTo(u2);
        PdMonitorNoticeFeedback f2 = feedbacks.getPdMonitorNoticeFeedbackListByExample(ofU2).get(0);
        PdMonitorNoticeFeedbackExample ofU1 = new PdMonitorNoticeFeedbackExample();
        ofU1.createCriteria().andMonitorIdEqualTo(m.getId()).andWhoEqualTo(u1);
        assertEquals("已知悉", feedbacks.getPdMonitorNoticeFeedbackListByExample(ofU1).get(0).getFeedbackcontent());
        // A refusal stores -1 with its two reasons in the two content fields. It keeps the sender
        // as creator and records the refusing user as updater. The agreement stores 1 with its
        // remark.
        assertEquals(-1, f2.getIsfeedback());
        assertEquals("剂量偏高", f2.getFeedbackcontent());
        assertEquals("复测", f2.getFeedbackcontentother());
        assertEquals(sender, f2.getCreateby());
        assertEquals(u2, f2.getUpdateby());
        assertEquals(List.of(1, -1), feedbacks.getFeedBackInfo(m.getId()).stream().map(f -> f.get("isfeedback")).toList());

        // Two approvals move the plan from phase 3 through 4 to 5. In phase 5 the approve task
        // forwards to the archive page.
        m = step(step(service.getPdMonitorById(m.getId()), true), true);
        assertEquals(5, m.getPhrase());
        assertEquals("forward:/staff/pdmonitor/pdmonitorarchive?approve=1&id=" + m.getId() + "&approval=1", service.doTask(m.getId(), "approve"));
        // Approval in phase 5 archives the plan, setting phase 6 and an end archival time. After
        // that, approve has no page and yields the 404 path.
        m = step(m, true);
        assertEquals(6, m.getPhrase());
        assertNotNull(m.getEndarchivaltime());
        assertEquals("/commons/404", service.doTask(m.getId(), "approve"));
    }

    // Rules: a plan sent back to archive again (phase 0) is archived on approval; feedback rows kept by hand
    @Test
    void redoArchiveAndFeedbackRows() {
        // A plan in phase 0 that is marked to redo its archive reaches phase 6 after a single
        // approval.
        PdMonitor m = monitor("重新归档", 0, false, null);
        // The flag is stored before the step, because the workflow receives only the plan id.
        m.setRedoarchival(true);
        service.updatePdMonitor(m);
        assertEquals(6, step(m, true).getPhrase());

        // Feedback rows can also be kept by hand; getFeedBackInfo joins in the receiver's real
        // name.
        PdMonitorNoticeFeedback f = new PdMonitorNoticeFeedback();
        f.setMonitorId(m.getId());
        f.setWho(user("王" + cid));
        feedbacks.addPdMonitorNoticeFeedback(f);
        f.setIsfeedback(1);
        feedbacks.updatePdMonitorNoticeFeedback(f);
        assertEquals(1, feedbacks.getPdMonitorNoticeFeedbackById(f.getId()).getIsfeedback());
        assertEquals("王" + cid, feedbacks.getFeedBackInfo(m.getId()).get(0).get("realname"));
        // Once the row is removed, the plan's feedback list is empty.
        feedbacks.deletePdMonitorNoticeFeedback(f);
        assertEquals(List.of(), feedbacks.getFeedBackInfo(m.getId()));
    }

    // A check of a plan is unfinished until its workflow ends approved, which closes it
    @Test
    void checkClosedOnApproval() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "安环部"));
        int checker = staff("核查员" + cid, org, 0, 1);
        PdMonitor plan = monitor("核查监测", 6, false, null);
        PdMonitorCheck c = new PdMonitorCheck();
        c.setCid(cid);
        c.setMonitorId(plan.getId());
        c.setCheckstaffid(checker);
        checks.addPdMonitorCheck(c);
        // With true, the business path for the check is the check edit page in approve mode.
        assertEquals("forward:/staff/pdcheck/gopdcheckedit?approve=1&id=" + c.getId(), service.getBusinessPathCheck(c.getId(), true));

        // The check counts as unfinished while it is unapproved, and it is listed with its plan's
        // work name.
        List<Map<String, Object>> open = service.getPdCheckNoFinish(Map.of("cid", cid));
        assertEquals(List.of(c.getId()), open.stream().map(x -> x.get("id")).toList());
        assertEquals("核查监测", open.get(0).get("workname"));
        Map<String, Object> info = checks.getPdCheckInfo(Map.of("id", c.getId()));
        assertEquals("核查员" + cid, info.get("checkstaffname"));

        // Neither this first step nor the rejection after it sets approval. Only the approved step
        // sets approval to 1 with a close time, and the check then leaves the unfinished list.
        service.workflowCheck(WebLayer.step(c.getId(), false, true), 1);
        service.workflowCheck(WebLayer.step(c.getId(), true, false), 1);
        assertNull(checks.getPdMonitorCheckById(c.getId()).getApproval());
        service.workflowCheck(WebLayer.step(c.getId(), true, true), 1);
        PdMonitorCheck closed = checks.getPdMonitorCheckById(c.getId());
        assertEquals(1, closed.getApproval());
        assertNotNull(closed.getClosetime());
        assertEquals(List.of(), service.getPdCheckNoFinish(Map.of("cid", cid)));

        closed.setCheckcontent("剂量计佩戴");
        checks.updatePdMonitorCheck(closed);
        assertTrue(checks.getPdMonitorCheckListByExample(new PdMonitorCheckExample()).stream()
                .anyMatch(x -> "剂量计佩戴".equals(x.getCheckcontent()) && x.getId().equals(c.getId())));
        // Deleting the check removes it from the full list.
        checks.deletePdMonitorCheck(closed);
        assertFalse(checks.getPdMonitorCheckListByExample(new PdMonitorCheckExample()).stream()
                .anyMatch(x -> x.getId().equals(c.getId())));
    }
}
