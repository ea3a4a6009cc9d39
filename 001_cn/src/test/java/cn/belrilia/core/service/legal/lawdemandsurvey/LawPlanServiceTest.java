/*
 * Drives the law demand survey plan service: plans with workflow rows at given stages, surveyed
 * departments, involved users, submitted results and the workflow that moves a plan through
 * stages. Staff are created through StaffService with a basic info carrying the real name, while
 * organizations, laws and law types are inserted as rows under company cid. stageOf packs the
 * workflow stage, the plan's approve value and the workflow id into one string, so each workflow
 * step is checked by one assertion.
 */
package cn.belrilia.core.service.legal.lawdemandsurvey;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.legal.LawInfo;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlan;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanWorkflow;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlaninvolvedusers;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanresult;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlansurveyorg;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Real services on the configured database, with no rollback.
 */
@SpringBootTest(classes = Application.class)
class LawPlanServiceTest {
    @Autowired
    private LawPlanService service;

    @Autowired
    private StaffService staffs;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fresh per test instance, so lists by company hold only this test's plans and laws.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Departments are inserted valid, under company cid.
     */
    private int org(String name) {
        return insert(jdbc, "organization", Map.of("cid", cid, "fullname", name, "isvalid", 1));
    }

    /**
     * StaffService.create must leave s with its id, which plans, users and results store; the uid
     * is set so look-ups by uid find this staff member.
     */
    private Staff staff(String name, int orgid, int uid) {
        Staff s = new Staff();
        s.setCid(cid);
        s.setOrgid(orgid);
        s.setUid(uid);
        Userbasicinfo b = new Userbasicinfo();
        b.setRealname(name);
        s.setBasic(b);
        staffs.create(s);
        return s;
    }

    /**
     * Each plan gets a number from addNumber and the same staff member as manager and creator,
     * then one workflow row at the given stage, stored as a byte.
     */
    private LawPlan plan(String name, Staff manager, int stage) {
        LawPlan p = new LawPlan();
        p.setCid(cid);
        p.setPlanno(service.addNumber());
        p.setPlanname(name);
        p.setPlanmanager(manager.getId());
        p.setCreator(manager.getId());
        service.addLawPlan(p);
        LawPlanWorkflow w = new LawPlanWorkflow();
        w.setCid(cid);
        w.setLawplanid(p.getId());
        w.setStageid((byte) stage);
        service.addLawPlanWorkflow(w);
        return p;
    }

    // Plans before and at the make-up stage 4 (stage, names), stages, numbers; name and id look-ups; laws
    @Test
    void plansAndLookups() {
        int legal = org("法务部" + cid);
        // A uid distinct from cid, checked both ways by the uid look-ups below.
        int uid = cid + 7;
        Staff zhang = staff("张" + cid, legal, uid);
        LawPlan open = plan("年度调查", zhang, 2);
        LawPlan done = plan("上年调查", zhang, 4);
        assertTrue(open.getPlanno().startsWith("BZXQDC"));

        // The stage-2 plan is listed with its stage name and its manager's real name; the stage-4
        // plan appears in the other list instead.
        LawPlan no = service.getLawPlanNo(cid).get(0);
        assertEquals(List.of(open.getId(), 2, "下达", "张" + cid), List.of(no.getId(), (int) no.getStageid(), no.getStageName(), no.getPlanRealName()));
        assertEquals(List.of(done.getId()), service.getLawPlanYes(cid).stream().map(LawPlan::getId).toList());
        assertEquals(List.of((byte) 2, (byte) 4), List.of(service.getStageIdNo(cid).get(0), service.getStageIdYes(cid).get(0)));
        // This look-up takes no company, so only membership of the two plans is checked.
        assertTrue(service.getLawPlanId().contains(done.getId()) && !service.getLawPlanId().contains(open.getId()));

        int s = zhang.getId();
        // Real name from a staff id; department name from a staff id, an org id and a uid.
        assertEquals(List.of("张" + cid, "法务部" + cid, "法务部" + cid, "法务部" + cid), List.of(service.getRealName(s),
                service.gerFullName(s), service.getFullNameByOrgId(legal), service.getFullNameByUid(uid)));
        // The reverse look-ups give department ids, the staff id from the uid and the uid from the
        // staff id.
        assertEquals(List.of(legal, legal, s, uid), List.of(service.getFullNameId(uid), service.getFullNameid(s),
                service.getStaffId(uid), service.getUid(s)));

        insert(jdbc, "law_info", Map.of("cid", cid, "name", "职业病防治法", "isvalid", 1));
        // The invalid law is left out of the company's law list.
        insert(jdbc, "law_info", Map.of("cid", cid, "name", "已废止条例", "isvalid", 0));
        assertEquals(List.of("职业病防治法"), service.getLawInfo(cid).stream().map(LawInfo::getName).toList());
    }

    // Surveyed departments (all, at the current stage), involved users, results per plan, staff, state
    @Test
    void departmentsUsersAndResults() {
        int legal = org("法务部" + cid);
        int safety = org("安全部" + cid);
        Staff zhang = staff("张" + cid, legal, cid + 1);
        Staff li = staff("李" + cid, safety, cid + 2);
        LawPlan p = plan("年度调查", zhang, 2);

        // Departments at stages 2 and 4; the by-stage look-up returns only the stage-2 one,
        // matching the plan's current workflow stage.
        LawPlansurveyorg first = surveyed(p, legal, 2);
        LawPlansurveyorg later = surveyed(p, safety, 4);
        assertEquals("安全部" + cid, service.getLawPlansurveyorgByLawPlanId(p.getId()).get(1).getFullName());
        assertEquals(first.getId(), service.getLawPlansurveyorgByLawPlanIdAndStages(p.getId()).get(0).getId());
        service.deleteLawPlansurveyorg(later.getId());
        assertEquals(1, service.getLawPlansurveyorgByLawPlanId(p.getId()).size());

        LawPlaninvolvedusers u = new LawPlaninvolvedusers();
        u.setLawplanid(p.getId());
        u.setStaffid(li.getId());
        u.setOrgid(legal);
        service.addLawPlaninvolvedusers(u);
        // The update moves the user to the safety department, which the read-back shows with the
        // user's real name.
        u.setOrgid(safety);
        service.updateLawPlaninvolvedusers(u);
        LawPlaninvolvedusers read = service.getLawPlaninvolvedusersByLawPlanId(p.getId()).get(0);
        assertEquals(List.of("李" + cid, "安全部" + cid), List.of(read.getRealName(), read.getFullName()));
        assertEquals(u.getId(), service.getLawPlaninvolvedusersByStaffId(p.getId(), li.getId()).getId());
        service.deleteLawPlaninvolvedusers(u.getId());
        // After the delete the look-up by staff returns null rather than throwing.
        assertNull(service.getLawPlaninvolvedusersByStaffId(p.getId(), li.getId()));

        // The sysparam value is what a result shows as its law type name.
        int lawtype = insert(jdbc, "sysparam", Map.of("paramvalue", "法律" + cid));
        LawPlanresult a = result(p, zhang, legal, lawtype, 1, 0);
        LawPlanresult b = result(p, zhang, legal, lawtype, 0, 1);
        // a is valid and unchecked, b invalid and checked, c valid and checked: valid gives a and
        // c, zhang gives a and b, zhang and valid gives a, unchecked gives a.
        LawPlanresult c = result(p, li, safety, lawtype, 1, 1);
        LawPlanresult all = service.getLawPlanresult(p.getId()).get(0);
        assertEquals(List.of("法务部" + cid, "张" + cid, "法律" + cid), List.of(all.getFullName(), all.getRealName(), all.getLawtypeName()));
        assertEquals(List.of(a.getId(), c.getId()), ids(service.getLawPlanresultAndValid(p.getId())));
        assertEquals(List.of(a.getId(), b.getId()), ids(service.getLawPlanresultByStaffId(p.getId(), zhang.getId())));
        assertEquals(List.of(a.getId()), ids(service.getLawPlanresultByStaffIdAndValid(p.getId(), zhang.getId())));
        assertEquals(List.of(a.getId()), ids(service.getLawPlanresultByCheckState(p.getId())));

        // Once a is checked, no unchecked result is left.
        a.setCheckstate((byte) 1);
        service.updateLawPlanresult(a);
        assertEquals("职业病防治法", service.getLawPlanresultById(a.getId()).getLawname());
        assertTrue(service.getLawPlanresultByCheckState(p.getId()).isEmpty());
        // Deleting c leaves a and b, in that order, as the plan's results.
        service.deleteLawPlanresult(c.getId());
        assertEquals(List.of(a.getId(), b.getId()), ids(service.getLawPlanresult(p.getId())));
    }

    private LawPlansurveyorg surveyed(LawPlan p, int orgid, int stage) {
        LawPlansurveyorg o = new LawPlansurveyorg();
        o.setLawplanid(p.getId());
        o.setOrgid(orgid);
        o.setStageid((byte) stage);
        service.addLawPlansurveyorg(o);
        return o;
    }

    /**
     * Every step passes workflow id 90, which stageOf then reads from the plan's workflow row.
     */
    private WorkFlowParam step(LawPlan p, boolean end, boolean approved) {
        WorkFlowParam param = WebLayer.step(p.getId(), end, approved);
        service.workflow(param, 90);
        return param;
    }

    /**
     * Format "stage/approve/workflow id"; for example "2/0/90" is stage 2, approve 0, workflow 90.
     */
    private String stageOf(LawPlan p) {
        LawPlanWorkflow w = service.getLawPlanWorkflowByLawPlanId(p.getId());
        return w.getStageid() + "/" + service.getLawPlanById(p.getId()).getApprove() + "/" + w.getWorkflowid();
    }

    // Steps and refusals through stages 1 to 4, the feedback to stage 3; each stage's page
    @Test
    void workflowStages() {
        LawPlan p = plan("年度调查", staff("张" + cid, org("法务部" + cid), cid + 3), 1);
        String view = "forward:/legal/lawdemandsurvey/view/" + p.getId() + "?approve=0";
        // A refusal that is not the last step leaves stage 1 and sets approve to 1.
        step(p, false, false);
        assertEquals("1/1/90", stageOf(p));
        step(p, true, true);
        assertEquals("2/0/90", stageOf(p));
        // A second approved last step at stage 2 does not advance it and sets approve to 2;
        // workflowInform then moves it to stage 3 with approve 0, and the stored workflow id stays
        // 90.
        WorkFlowParam last = step(p, true, true);
        assertEquals("2/2/90", stageOf(p));
        assertEquals("redirect:/legal/lawdemandsurvey/lawPlanNo", service.workflowInform(last, 91));
        assertEquals("3/0/90", stageOf(p));
        // A refused last step at stage 3 sets approve to 3; the approved one after it moves to
        // stage 4.
        step(p, true, false);
        assertEquals("3/3/90", stageOf(p));
        step(p, true, true);
        assertEquals("4/0/90", stageOf(p));
        // At stage 4 "approve" forwards to the view with approve=0 and "read" redirects to the
        // feedback page.
        assertEquals(view, service.doTask(p.getId(), "approve"));
        assertEquals("redirect:/legal/lawdemandsurvey/feedback/" + p.getId(), service.doTask(p.getId(), "read"));

        // Forcing the stage to 5 makes any action name forward to the read-only view.
        LawPlanWorkflow w = service.getLawPlanWorkflowById(service.getLawPlanWorkflowByLawPlanId(p.getId()).getId());
        w.setStageid((byte) 5);
        service.updateLawPlanWorkflow(w);
        assertEquals("forward:/legal/lawdemandsurvey/readOnlyView/" + p.getId() + "?readOnly=5", service.doTask(p.getId(), "x"));
    }

    /**
     * Results are stored for one plan with a fixed law name; valid and checked arrive as ints and
     * are cast to bytes.
     */
    private LawPlanresult result(LawPlan p, Staff by, int orgid, int lawtype, int valid, int checked) {
        LawPlanresult r = new LawPlanresult();
        r.setCid(cid);
        r.setLawplanid(p.getId());
        r.setLawname("职业病防治法");
        r.setLawtype(lawtype);
        r.setSubmitorgid(orgid);
        r.setSubmitstaffid(by.getId());
        r.setIsvalid((byte) valid);
        r.setCheckstate((byte) checked);
        service.addLawPlanresult(r);
        return r;
    }

    /**
     * Keeps the service's order, so assertions compare order as well as membership.
     */
    private static List<Integer> ids(List<LawPlanresult> list) {
        return list.stream().map(LawPlanresult::getId).toList();
    }
}
