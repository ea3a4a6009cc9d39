package cn.belrilia.core.service.legal.lawdemandsurvey;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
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

@SpringBootTest(classes = Application.class)
class LawPlanServiceTest {
    @Autowired
    private LawPlanService service;

    @Autowired
    private StaffService staffs;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private int org(String name) {
        return insert(jdbc, "organization", Map.of("cid", cid, "fullname", name, "isvalid", 1));
    }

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

    // J56: plans by stage (unfinished before the make-up stage 4, finished at it) with stage and manager names,
    // stage lists, numbers, updates; the name and id look-ups of staff, users and departments; the company's laws
    @Test
    void plansAndLookups() {
        int legal = org("法务部" + cid);
        int uid = cid + 7;
        Staff zhang = staff("张" + cid, legal, uid);
        LawPlan open = plan("年度调查", zhang, 2);
        LawPlan done = plan("上年调查", zhang, 4);
        assertTrue(open.getPlanno().startsWith("BZXQDC"));

        List<LawPlan> no = service.getLawPlanNo(cid);
        assertEquals(List.of(open.getId()), no.stream().map(LawPlan::getId).toList());
        assertEquals("下达", no.get(0).getStageName());
        assertEquals(2, no.get(0).getStageid());
        assertEquals("张" + cid, no.get(0).getPlanRealName());
        assertEquals(List.of(done.getId()), service.getLawPlanYes(cid).stream().map(LawPlan::getId).toList());
        assertEquals(List.of((byte) 2), service.getStageIdNo(cid));
        assertEquals(List.of((byte) 4), service.getStageIdYes(cid));
        assertTrue(service.getLawPlanId().contains(done.getId()));
        assertTrue(!service.getLawPlanId().contains(open.getId()));

        LawPlan read = service.getLawPlanById(open.getId());
        read.setLaunchname("下达年度调查");
        service.updateLawPlan(read);
        assertEquals("下达年度调查", service.getLawPlanById(open.getId()).getLaunchname());
        LawPlanWorkflow w = service.getLawPlanWorkflowByLawPlanId(open.getId());
        w.setStageid((byte) 4);
        service.updateLawPlanWorkflow(w);
        assertEquals((byte) 4, service.getLawPlanWorkflowById(w.getId()).getStageid());
        assertEquals(2, service.getLawPlanYes(cid).size());

        assertEquals("张" + cid, service.getRealName(zhang.getId()));
        assertEquals("法务部" + cid, service.gerFullName(zhang.getId()));
        assertEquals("法务部" + cid, service.getFullNameByOrgId(legal));
        assertEquals("法务部" + cid, service.getFullNameByUid(uid));
        assertEquals(legal, service.getFullNameId(uid));
        assertEquals(legal, service.getFullNameid(zhang.getId()));
        assertEquals((int) zhang.getId(), service.getStaffId(uid));
        assertEquals(uid, service.getUid(zhang.getId()));

        insert(jdbc, "law_info", Map.of("cid", cid, "name", "职业病防治法", "isvalid", 1));
        insert(jdbc, "law_info", Map.of("cid", cid, "name", "已废止条例", "isvalid", 0));
        assertEquals(List.of("职业病防治法"), service.getLawInfo(cid).stream().map(LawInfo::getName).toList());
    }

    // J56: surveyed departments (all, and those added at the plan's current stage), involved users and results
    // with their names, read per plan, per staff, valid or unchecked; updates and deletes
    @Test
    void departmentsUsersAndResults() {
        int legal = org("法务部" + cid);
        int safety = org("安全部" + cid);
        Staff zhang = staff("张" + cid, legal, cid + 1);
        Staff li = staff("李" + cid, safety, cid + 2);
        LawPlan p = plan("年度调查", zhang, 2);

        LawPlansurveyorg first = new LawPlansurveyorg();
        first.setLawplanid(p.getId());
        first.setOrgid(legal);
        first.setStageid((byte) 2);
        service.addLawPlansurveyorg(first);
        LawPlansurveyorg later = new LawPlansurveyorg();
        later.setLawplanid(p.getId());
        later.setOrgid(safety);
        later.setStageid((byte) 4);
        service.addLawPlansurveyorg(later);
        assertEquals(List.of("法务部" + cid, "安全部" + cid), service.getLawPlansurveyorgByLawPlanId(p.getId()).stream()
                .map(LawPlansurveyorg::getFullName).toList());
        assertEquals(List.of(first.getId()), service.getLawPlansurveyorgByLawPlanIdAndStages(p.getId()).stream()
                .map(LawPlansurveyorg::getId).toList());
        service.deleteLawPlansurveyorg(later.getId());
        assertEquals(1, service.getLawPlansurveyorgByLawPlanId(p.getId()).size());

        LawPlaninvolvedusers u = new LawPlaninvolvedusers();
        u.setLawplanid(p.getId());
        u.setStaffid(li.getId());
        u.setOrgid(legal);
        service.addLawPlaninvolvedusers(u);
        u.setOrgid(safety);
        service.updateLawPlaninvolvedusers(u);
        LawPlaninvolvedusers read = service.getLawPlaninvolvedusersByStaffId(p.getId(), li.getId());
        assertEquals("李" + cid, read.getRealName());
        assertEquals("安全部" + cid, read.getFullName());
        assertEquals(List.of(u.getId()), service.getLawPlaninvolvedusersByLawPlanId(p.getId()).stream()
                .map(LawPlaninvolvedusers::getId).toList());
        service.deleteLawPlaninvolvedusers(u.getId());
        assertNull(service.getLawPlaninvolvedusersByStaffId(p.getId(), li.getId()));

        int lawtype = insert(jdbc, "sysparam", Map.of("paramvalue", "法律" + cid));
        LawPlanresult a = result(p, zhang, legal, lawtype, 1, 0);
        LawPlanresult b = result(p, zhang, legal, lawtype, 0, 1);
        LawPlanresult c = result(p, li, safety, lawtype, 1, 1);
        LawPlanresult all = service.getLawPlanresult(p.getId()).get(0);
        assertEquals("法务部" + cid, all.getFullName());
        assertEquals("张" + cid, all.getRealName());
        assertEquals("法律" + cid, all.getLawtypeName());
        assertEquals(List.of(a.getId(), c.getId()), ids(service.getLawPlanresultAndValid(p.getId())));
        assertEquals(List.of(a.getId(), b.getId()), ids(service.getLawPlanresultByStaffId(p.getId(), zhang.getId())));
        assertEquals(List.of(a.getId()), ids(service.getLawPlanresultByStaffIdAndValid(p.getId(), zhang.getId())));
        assertEquals(List.of(a.getId()), ids(service.getLawPlanresultByCheckState(p.getId())));

        LawPlanresult check = new LawPlanresult();
        check.setId(a.getId());
        check.setCheckstate((byte) 1);
        service.updateLawPlanresult(check);
        assertEquals("职业病防治法", service.getLawPlanresultById(a.getId()).getLawname());
        assertTrue(service.getLawPlanresultByCheckState(p.getId()).isEmpty());
        service.deleteLawPlanresult(c.getId());
        assertEquals(List.of(a.getId(), b.getId()), ids(service.getLawPlanresult(p.getId())));
    }

    private void step(LawPlan p, boolean end, boolean approved) {
        WorkFlowParam param = new WorkFlowParam();
        param.setBusinessId(p.getId());
        param.setEnd(end);
        param.setApproved(approved);
        service.workflow(param, 90);
    }

    private String stageOf(LawPlan p) {
        LawPlanWorkflow w = service.getLawPlanWorkflowByLawPlanId(p.getId());
        return w.getStageid() + "/" + service.getLawPlanById(p.getId()).getApprove() + "/" + w.getWorkflowid();
    }

    // J57: a step in approval marks the plan; approval at stage 1 leaves for stage 2, at stage 2 marks it approved,
    // the feedback leaves for stage 3, approval there for stage 4; a refusal keeps the stage; each stage's page
    @Test
    void workflowStages() {
        LawPlan p = plan("年度调查", staff("张" + cid, org("法务部" + cid), cid + 3), 1);
        String view = "forward:/legal/lawdemandsurvey/view/" + p.getId();
        assertEquals(view + "?approve=1", service.doTask(p.getId(), "approve"));
        step(p, false, false);
        assertEquals("1/1/90", stageOf(p));
        step(p, true, true);
        assertEquals("2/0/90", stageOf(p));
        assertEquals(view + "?approve=0", service.doTask(p.getId(), "apply"));
        step(p, true, true);
        assertEquals("2/2/90", stageOf(p));
        assertEquals("redirect:/legal/lawdemandsurvey/lawPlanNo", service.workflowInform(wf(p), 91));
        assertEquals("3/0/90", stageOf(p));
        step(p, true, false);
        assertEquals("3/3/90", stageOf(p));
        step(p, true, true);
        assertEquals("4/0/90", stageOf(p));
        assertEquals(view + "?approve=0", service.doTask(p.getId(), "approve"));
        assertEquals("redirect:/legal/lawdemandsurvey/feedback/" + p.getId(), service.doTask(p.getId(), "read"));
        assertTrue(service.getLawPlanById(p.getId()).getUpdatetime() != null);

        LawPlanWorkflow w = service.getLawPlanWorkflowByLawPlanId(p.getId());
        w.setStageid((byte) 5);
        service.updateLawPlanWorkflow(w);
        assertEquals("forward:/legal/lawdemandsurvey/readOnlyView/" + p.getId() + "?readOnly=5", service.doTask(p.getId(), "x"));
    }

    private static WorkFlowParam wf(LawPlan p) {
        WorkFlowParam param = new WorkFlowParam();
        param.setBusinessId(p.getId());
        return param;
    }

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

    private static List<Integer> ids(List<LawPlanresult> list) {
        return list.stream().map(LawPlanresult::getId).toList();
    }
}
