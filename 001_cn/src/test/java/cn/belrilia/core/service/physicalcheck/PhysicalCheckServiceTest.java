/*
 * Integration tests that start the whole Spring Boot application and drive the physical-check plan
 * and per-staff data services against the real database and the snaker workflow engine. Each test
 * instance takes a company id from the clock, so its queries by company see only the rows it made
 * itself. Static and private helpers build plans, departments, staff and data. Supporting rows
 * that the services only read are inserted straight through JdbcTemplate, and results are always
 * read back through the services. Sign-in state set by one test is cleared after every test.
 */
package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdata;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinform;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflow;
import cn.belrilia.core.model.PhysicalCheck.PhcResultreport;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataInfo;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;
import com.github.pagehelper.Page;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.snaker.engine.DBAccess;
import org.snaker.engine.SnakerEngine;
import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Task;
import org.snaker.engine.entity.TaskActor;
import org.snaker.engine.helper.DateHelper;
import org.snaker.engine.helper.JsonHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * No test transaction is declared here, so rows written by one test are not rolled back; isolation
 * rests on the per-instance company id instead.
 */
@SpringBootTest(classes = Application.class)
class PhysicalCheckServiceTest {
    @Autowired
    private PhysicalCheckService service;

    @Autowired
    private PhysicalCheckDataService dataService;

    /**
     * Used only in the phases test, to record a passed stage that isCheckPassed then reads back.
     */
    @Autowired
    private ModularsWorkflowService ledger;

    /**
     * Gives the snaker engine, used to deploy a process, save an order and check afterwards that
     * the task and order were ended.
     */
    @Autowired
    private SnakerEngineFacets facets;

    /**
     * Saves the task and its actor rows directly, so a feedback task exists without running the
     * process from its start.
     */
    @Autowired
    private DBAccess snaker;

    /**
     * Inserts organizations, staff, work roles, harm sources and confirmations that the services
     * under test join or filter but do not create.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own company id; the
     * modulo keeps it at most 999,999,999, and cid + 7 (1,000,000,006) is still below
     * Integer.MAX_VALUE, so the other-company ids used below cannot overflow.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    @AfterEach
    void signOut() {
        // noticesAndFeedback signs a receiver in; without clearing it, a later test on the same
        // thread would run as that user.
        WebLayer.signOut();
    }

    static Date day(int days) {
        // The long literal makes the product long: day(-30) is -2,592,000,000 ms, which would
        // overflow an int and turn into a date in the future.
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
        // Sorting makes the comparison independent of the order the service returns rows in, so
        // expected lists are written in ascending id order; a null id would throw when sorted.
        return rows.stream().map(id).sorted().toList();
    }

    private static List<Integer> ids(List<PhcPhysicalcheck> checks) {
        return ids(checks, PhcPhysicalcheck::getId);
    }

    static PhcPhysicalcheckdept dept(Integer deptid) {
        PhcPhysicalcheckdept d = new PhcPhysicalcheckdept();
        d.setDeptid(deptid);
        // Manager 71 is the receiver named in the phases feedback, which is how that feedback
        // finds this department.
        d.setDeptmanager(71);
        return d;
    }

    /** A plan of the company, with its departments to notify. */
    static PhcPhysicalcheck check(PhysicalCheckService service, int cid, String no, PhcPhysicalcheckdept... depts) {
        // The plan starts tomorrow and ends in ten days, and it has no status or flow of its own;
        // create gives it its first flow step.
        PhcPhysicalcheck c = new PhcPhysicalcheck();
        c.setCid(cid);
        c.setCheckno(no);
        c.setBegintime(day(1));
        c.setEndtime(day(10));
        c.setCheckDeptList(List.of(depts));
        // Callers read c.getId() afterwards, so this relies on create writing the generated id
        // back into the passed object.
        service.create(c);
        return c;
    }

    private QueryPhysicalCheckParam query(Integer status) {
        // A null status leaves the status filter open, so query(null) matches every valid plan of
        // the company.
        QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
        p.setCid(cid);
        p.setStatus(status);
        return p;
    }

    // A plan is stored with its first flow step and its departments and files (those without a department or
    // type left out); an update replaces them, updateDept adds and changes one, delete is soft
    @Test
    void plans() {
        // The department with a null id must be dropped on storing, leaving only 11.
        PhcPhysicalcheck c = check(service, cid, "TJ", dept(11), dept(null));
        PhcPhysicalcheckfile file = new PhcPhysicalcheckfile();
        file.setType(2);
        // The second file has no type and must be dropped, so exactly one file is read back below.
        c.setCheckFiles(List.of(file, new PhcPhysicalcheckfile()));
        service.update(c);
        PhcPhysicalcheck read = service.get(c.getId());
        // A new plan's current flow step is phase 1, status 1.
        assertEquals(List.of(1, 1), List.of(read.getFlow().getPhase(), read.getFlow().getStatus()));
        assertEquals(List.of(11), ids(read.getCheckDeptList(), PhcPhysicalcheckdept::getDeptid));
        // File type 2 must come back with this type name, which is filled in on reading rather
        // than stored by the test.
        assertEquals("在岗期间职业健康检查", read.getCheckFiles().get(0).getTypeName());
        assertEquals(1, read.getCheckFiles().size());

        read.setCheckDeptList(List.of(dept(12), dept(13)));
        // Null files together with a new department list must clear the stored files, not keep
        // them.
        read.setCheckFiles(null);
        service.update(read);
        PhcPhysicalcheckdept added = dept(14);
        added.setCheckid(c.getId());
        // A department without an id is added to the plan; one that has an id, as below, is
        // changed in place.
        service.updateDept(added);
        PhcPhysicalcheckdept changed = service.get(c.getId()).getCheckDeptList().get(0);
        changed.setSuggestion("同意");
        service.updateDept(changed);
        read = service.get(c.getId());
        // 11 is gone because the update replaced the whole list, and 14 is there because
        // updateDept added it.
        assertEquals(List.of(12, 13, 14), ids(read.getCheckDeptList(), PhcPhysicalcheckdept::getDeptid));
        assertEquals("同意", read.getCheckDeptList().get(0).getSuggestion());
        assertTrue(read.getCheckFiles().isEmpty());

        service.delete(c.getId());
        // Delete only marks the plan invalid: get still finds it, and the list queries skip it.
        assertEquals((byte) 0, service.get(c.getId()).getIsvalid());
        assertTrue(service.listByQuery(query(null)).isEmpty());
    }

    // The status queries pick plans by their last flow step (finished = status 2), department and number,
    // page, and skip deleted plans; finish archives; a new flow step becomes the current one
    @Test
    void statusQueriesAndFinish() {
        PhcPhysicalcheck a = check(service, cid, "A" + cid, dept(21));
        PhcPhysicalcheck b = check(service, cid, "B" + cid, dept(22));
        // A plan with no departments, left open; the plan of cid + 1 below must never show up in
        // this company's results.
        PhcPhysicalcheck open = check(service, cid, "C" + cid);
        check(service, cid + 1, "D" + cid);
        // endFlow takes comma-separated plan ids and finishes both plans.
        service.endFlow(a.getId() + "," + b.getId());
        PhcPhysicalcheckworkflow step = new PhcPhysicalcheckworkflow();
        step.setCheckid(open.getId());
        step.setPhase(2);
        step.setStatus(1);
        // A newly stored flow step becomes the plan's current one, so open is now at phase 2 and
        // still unfinished.
        service.updateWorkFlow(step);

        assertEquals(List.of(open.getId()), ids(service.queryCheck(cid, false)));
        assertEquals(List.of(a.getId(), b.getId()), ids(service.queryCheck(cid, true)));
        // With a null finished flag and paging, the assertion expects only the open plan.
        assertEquals(List.of(open.getId()), ids(service.queryCheck(cid, null, 1, 10)));
        // PageHelper returns a Page, whose total counts every match (2) while the page holds only
        // one row.
        Page<PhcPhysicalcheck> finished = (Page<PhcPhysicalcheck>) service.queryCheck(cid, true, 1, 1);
        assertEquals(List.of(2L, 1), List.of(finished.getTotal(), finished.size()));
        QueryPhysicalCheckParam p = query(null);
        p.setDeptList(List.of(21));
        // Department 21 belongs to a alone, so the department filter leaves one plan.
        assertEquals(List.of(a.getId()), ids(service.queryCheck(p)));
        assertEquals(List.of(a.getId()), ids(service.list(p)));
        p.setDeptList(null);
        p.setCheckNo("B" + cid);
        assertEquals(List.of(b.getId()), ids(service.queryCheck(p)));
        // Status 2 is the finished status, matching the two plans ended above.
        assertEquals(List.of(a.getId(), b.getId()), ids(service.list(query(2))));
        assertEquals(List.of(open.getId()), ids(service.listByQuery(query(1))));
        assertEquals(1, service.queryCheck(query(null), 1, 1).size());
        service.delete(b.getId());
        // After the soft delete of b, only a remains among the finished plans.
        assertEquals(List.of(a.getId()), ids(service.list(query(2))));

        a.setDocremark("已归档");
        // finish stores the archive remark, which the next get reads back.
        service.finish(a);
        assertEquals("已归档", service.get(a.getId()).getDocremark());
    }

    /** Staff of the company in a department, with an ended and a valid main work role. */
    private int staff(String name, int org, int role) {
        // The returned key is used as the staff's basic-info id, so the staff's real name comes
        // from this row.
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name));
        int s = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isvalid", 1));
        // The ended role (isvalid 0, rid role + 100) is there so the tests can show that only the
        // valid main role is used: they expect role, not role + 100.
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", s, "rid", role + 100, "rtype", 1, "isvalid", 0));
        // Special work 3 is later expected back as the string "3".
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", s, "rid", role, "rtype", 1, "isvalid", 1, "specialwork", 3));
        return s;
    }

    /** Staff of the company signing in as user uid. */
    private int user(int uid) {
        // Only uid ties this staff row to a sign-in; it has no basic info, organization or role.
        return Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", uid, "isvalid", 1));
    }

    /** Per-staff data of a plan, of type 1, with the staff's handling written. */
    static PhcPhysicalcheckdataWithBLOBs data(PhysicalCheckDataService dataService, int checkid, int staff, int org, int role) {
        PhcPhysicalcheckdataWithBLOBs d = new PhcPhysicalcheckdataWithBLOBs();
        d.setCheckid(checkid);
        d.setStaffid(staff);
        d.setStaffDeptId(org);
        d.setStaffworkroleid(role);
        // Type 1 data; the staffData test uses type 2, so rows made here do not appear in that
        // test's queries.
        d.setChecktype((byte) 1);
        d.setStaffdeal("复查");
        dataService.create(d);
        return d;
    }

    // The per-staff data of a plan come with name, department, work role with its harm sources, special work
    // and type name, by keyword too; the data detail brings the staff
    @Test
    void dataDetails() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "炼钢车间"));
        int role = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "焊工"));
        // A valid harm source for the work role, expected in the detail as the role's harm source.
        Rows.insert(jdbc, "workareaharmfactor", Map.of("cid", cid, "workid", role, "harmsource", "电焊烟尘", "isvalid", 1));
        int checkid = check(service, cid, "E").getId();
        // Two staff in the same organization and role, so that the keyword filter, not the
        // organization, decides the count below.
        data(dataService, checkid, staff("张" + cid, org, role), org, role);
        data(dataService, checkid, staff("李" + cid, org, role), org, role);

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCheckid(checkid);
        List<PhysicalCheckDataInfo> infos = service.selectDetailsByQuery(vo);
        assertEquals(2, infos.size());
        // The first row is expected to be the first staff inserted.
        PhysicalCheckDataInfo info = infos.get(0);
        assertEquals(List.of("张" + cid, "炼钢车间", "焊工", "电焊烟尘", "3", 1), List.of(info.getUserName(), info.getOrgName(),
                info.getWorkRoleName(), info.getHarmSource(), info.getSpecialWork(), info.getCheckType()));
        // The data detail carries the staff with its basic info, which gives the real name.
        PhcPhysicalcheckdataWithBLOBs detail = service.selectDataDetailByCheckId(vo).get(0);
        assertEquals("复查", detail.getStaffdeal());
        assertEquals("张" + cid, detail.getStaff().getBasic().getRealname());
        vo.setKeyword("李" + cid);
        assertEquals(1, service.selectDetailsByQuery(vo).size());
    }

    // Reports are stored valid with their time, changed, soft deleted and listed per company or number;
    // confirmations are found through the company's plans and their data, within the time span
    @Test
    void confirmationsAndReports() {
        PhcPhysicalcheck a = check(service, cid, "F" + cid);
        PhcPhysicalcheck b = check(service, cid, "G" + cid);
        List<Integer> reports = new ArrayList<>();
        // Two reports for a and one for b, so the filter by plan number can tell them apart.
        for (PhcPhysicalcheck c : List.of(a, a, b)) {
            PhcResultreport r = new PhcResultreport();
            r.setCheckid(c.getId());
            // createReport returns the new report's id.
            reports.add(service.createReport(r));
        }
        PhcResultreport read = service.getReport(reports.get(0));
        // A new report is stored valid and given a report time, though the test set neither.
        assertEquals((byte) 1, read.getIsvalid());
        assertNotNull(read.getReporttime());
        read.setRemark("改");
        service.updateReport(read);
        assertEquals("改", service.getReport(reports.get(0)).getRemark());
        service.deleteReport(reports.get(1));
        assertEquals((byte) 0, service.getReport(reports.get(1)).getIsvalid());
        // The soft-deleted second report is left out of the company's list.
        assertEquals(List.of(reports.get(0), reports.get(2)), ids(service.getAllReport(cid), PhcResultreport::getId));
        assertEquals(2, service.queryReport(cid, 1, 10).size());
        QueryPhysicalCheckParam p = query(null);
        p.setCheckNo("G" + cid);
        assertEquals(List.of(reports.get(2)), ids(service.queryReport(p, 1, 10), PhcResultreport::getId));
        // Another company sees none of these reports.
        assertTrue(service.getAllReport(cid + 7).isEmpty());

        // Staff, department and role 0: only the data id matters here, because confirmations are
        // linked to data rows.
        int dataid = data(dataService, a.getId(), 0, 0, 0).getId();
        Rows.insert(jdbc, "phc_resultcomfirm", Map.of("dataid", dataid, "confirmtime", day(0), "sickname", "噪声聋"));
        // A confirmation from thirty days ago, outside the one-day span queried below.
        Rows.insert(jdbc, "phc_resultcomfirm", Map.of("dataid", dataid, "confirmtime", day(-30)));
        // With no time span, both confirmations are found through a's data.
        assertEquals(2, service.queryConfirm(query(null)).size());
        p = query(null);
        // The span from yesterday to tomorrow takes in only today's confirmation.
        p.setBegin(day(-1));
        p.setEnd(day(1));
        assertEquals("噪声聋", service.queryConfirm(p).get(0).getSickname());
        assertEquals(1, service.queryConfirm(p).size());
        // Another company: the plans, and so the confirmations, are no longer found.
        p.setCid(cid + 7);
        assertTrue(service.queryConfirm(p).isEmpty());
    }

    private WorkFlowParam param(int businessId, boolean end, boolean approved) {
        // Every flow call in these tests uses the business name healthCheck with the plan id as
        // business id.
        WorkFlowParam p = new WorkFlowParam("healthCheck", businessId);
        p.setEnd(end);
        p.setApproved(approved);
        return p;
    }

    private PhcPhysicalcheckworkflow flow(int id) {
        return service.get(id).getFlow();
    }

    private void step(int id, int orderId) {
        // An approval with end set, the step that moves a plan on by one phase.
        service.workflow(param(id, true, true), orderId);
    }

    // Approval moves a plan through its phases (plan, start, operate by notice, summary by feedback, abnormal
    // handling, archive, done) in its current flow step, a refusal leaves it; the page follows the phase; the ledger
    // tells whether a stage passed
    @Test
    void phases() {
        int id = check(service, cid, "W", dept(1)).getId();
        // Phase 1 with approval asked gives the plan page with approve=1.
        assertEquals("forward:/phc/plan?approve=1&id=" + id, service.getBusinessPath(id, true));

        step(id, 7);
        // A refusal keeps the plan at phase 2, status 1, still in the flow step of order 7.
        service.workflow(param(id, true, false), 7);
        assertEquals(List.of(2, 1, 7), List.of(flow(id).getPhase(), flow(id).getStatus(), flow(id).getWorkflowid()));

        WorkFlowParam inform = param(id, false, false);
        // One numeric staff id and one name that is not a number; the assertions check only the
        // phase, the order and the count of flow steps.
        inform.setReceiver(user(cid) + ",经理");
        inform.setNeedfeedback(false);
        // With no feedback needed, the notice opens phase 3 in a new flow step under order 8, so
        // the plan now has two flow steps.
        service.updateForInitiateInform(inform, 8);
        assertEquals(List.of(3, 8), List.of(flow(id).getPhase(), flow(id).getWorkflowid()));
        assertEquals(2, service.get(id).getFlowList().size());

        WorkFlowParam feedback = param(id, false, true);
        feedback.setNeedfeedback(true);
        // Receiver 71 matches the manager set by dept(), so the answer lands on department 1.
        feedback.setReceiver("71");
        feedback.setRemark("可以安排");
        service.workflow(feedback, 8);
        PhcPhysicalcheckdept answered = service.get(id).getCheckDeptList().get(0);
        // An approved feedback sets isagreed to 1, keeps the remark as the suggestion and stamps
        // the feedback time.
        assertEquals(List.of((byte) 1, "可以安排"), List.of(answered.getIsagreed(), answered.getSuggestion()));
        assertNotNull(answered.getFeedbacktime());
        // The page now follows the summary phase, and false gives approve=0.
        assertEquals("forward:/phc/summary?approve=0&id=" + id, service.getBusinessPath(id, false));

        step(id, 8);
        // From the summary, two approvals reach phase 6, status 1.
        step(id, 8);
        assertEquals(List.of(6, 1), List.of(flow(id).getPhase(), flow(id).getStatus()));
        // At phase 6 a further approval does not open a new phase; it sets status 2, which the
        // finished query then picks up.
        step(id, 8);
        assertEquals(List.of(6, 2), List.of(flow(id).getPhase(), flow(id).getStatus()));
        assertTrue(service.queryCheck(cid, true).stream().anyMatch(x -> x.getId() == id));
        assertEquals("forward:/phc/inform?id=" + id, service.getInformPath(id));

        WorkFlowParam apply = new WorkFlowParam("healthCheck", id);
        apply.setApplyer("1");
        apply.setProcessId(15);
        // Records phase 2 with approval asked; the values are passed as they stand.
        apply.setBusinessPhase("2");
        apply.setNeedapprove(true);
        ledger.executeProcessWfModular(cid, apply);
        // Only the recorded phase with status 1 counts as passed; status 2 or phase 3 do not.
        assertTrue(service.isCheckPassed(id, "healthCheck", (byte) 2, (byte) 1));
        assertFalse(service.isCheckPassed(id, "healthCheck", (byte) 2, (byte) 2));
        assertFalse(service.isCheckPassed(id, "healthCheck", (byte) 3, (byte) 1));
    }

    /** The notice's feedback task of an order of a one-task process, stored the way snaker stores them. */
    private Task feedbackTask(int n, int staffId) {
        // Each n gives a process of its own name, so deploying in a later run does not clash with
        // an earlier process.
        String xml = "<process name=\"phc" + n + "\" displayName=\"体检通知\"><start name=\"start\"><transition to=\"feedback\"/>"
                + "</start><task name=\"feedback\" displayName=\"反馈\" assignee=\"receiver\"><transition to=\"end\"/></task>"
                + "<end name=\"end\"/></process>";
        SnakerEngine engine = facets.getEngine();
        Order order = new Order();
        // Order and task take n as their id, which the feedback below names through setTaskId.
        order.setId(String.valueOf(n));
        order.setProcessId(engine.process().deploy(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        order.setCreateTime(DateHelper.getTime());
        // The receiver variable is what the task's assignee attribute names.
        order.setVariable(JsonHelper.toJson(Map.of("receiver", String.valueOf(staffId))));
        // The order is saved before the task that points to it.
        engine.order().saveOrder(order);
        Task task = new Task();
        task.setId(String.valueOf(n));
        task.setOrderId(order.getId());
        task.setTaskName("feedback");
        task.setDisplayName("反馈");
        task.setTaskType(0);
        task.setCreateTime(DateHelper.getTime());
        // The task is saved through DBAccess rather than created by the engine, so no start has to
        // run first.
        snaker.saveTask(task);
        TaskActor actor = new TaskActor();
        actor.setTaskId(task.getId());
        actor.setActorId(String.valueOf(staffId));
        // The actor row makes staffId the one allowed to complete the task.
        snaker.saveTaskActor(actor);
        return task;
    }

    // The notice goes to the staff named (others skipped, no flow step while feedback is awaited); the
    // feedback of the signed-in receiver is stamped on the receiver's notice only and ends the notice's snaker task
    @Test
    void noticesAndFeedback() {
        int id = check(service, cid, "K" + cid).getId();
        int uid = cid + 1;
        int receiver = user(uid);
        int other = user(uid + 1);
        WorkFlowParam inform = param(id, false, false);
        // -1 and Integer.MAX_VALUE are no staff of the company and must be skipped, leaving
        // receiver and other in that order.
        inform.setReceiver(receiver + "," + other + ",-1," + Integer.MAX_VALUE);
        inform.setNeedfeedback(true);
        // A notice for 99 made beforehand; afterwards only the two named staff are read back.
        service.addInform(99, id, null);
        service.updateForInitiateInform(inform, 9);
        assertEquals(List.of(receiver, other), service.getInforms(id).stream().map(PhcPhysicalcheckinform::getDeptmanager).toList());
        // While feedback is awaited no flow step is added, so the plan keeps its first one.
        assertEquals(1, service.get(id).getFlowList().size());

        // The task id is cid as a string, matching setTaskId(cid) below.
        Task task = feedbackTask(cid, receiver);
        Staff signedIn = new Staff();
        signedIn.setId(receiver);
        // The feedback is taken as coming from the signed-in staff, so it is stamped on that
        // staff's notice.
        WebLayer.signIn(signedIn, cid, uid);
        WorkFlowParam feedback = param(id, false, true);
        // The receiver here is the user id, not the staff id.
        feedback.setReceiver(String.valueOf(uid));
        feedback.setTaskId(cid);
        service.InitiateFeedback(feedback, new PhcPhysicalcheckinform());

        List<PhcPhysicalcheckinform> informs = service.getInforms(id);
        assertNotNull(informs.get(0).getFeedbacktime());
        assertNull(informs.get(1).getFeedbacktime());
        // Completing the only task of the process ends it: the task moves to history with the
        // receiver as operator, and the order is gone.
        assertNull(facets.getEngine().query().getTask(task.getId()));
        assertEquals(String.valueOf(receiver), facets.getEngine().query().getHistTask(task.getId()).getOperator());
        assertNull(facets.getEngine().query().getOrder(task.getOrderId()));

        // Deletes every notice of the plan.
        service.deleteInform(id);
        assertTrue(service.getInforms(id).isEmpty());
    }

    private List<PhcPhysicalcheckdataWithBLOBs> rows(int checkid, Byte isfinished) {
        PhcPhysicalcheckdata q = new PhcPhysicalcheckdata();
        q.setCheckid(checkid);
        // Always type 2, the type staffData creates; a null isfinished leaves that filter open.
        q.setChecktype((byte) 2);
        q.setIsfinished(isfinished);
        return dataService.selectByExampleWithBLOBs(q);
    }

    private List<Integer> staffOf(int checkid, Byte isfinished) {
        return ids(rows(checkid, isfinished), PhcPhysicalcheckdata::getStaffid);
    }

    // Staff are put into a plan with their work role and department, read, changed, marked (un)finished,
    // searched by department and keyword with their staff, and deleted by staff or by id
    @Test
    void staffData() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "检修部"));
        int a = staff("王" + cid, org, 31);
        int b = staff("赵" + cid, org + 1, 32);
        int checkid = check(service, cid, "H").getId();
        // create makes one type 2 row per staff id and returns their count.
        assertEquals(2, dataService.create(List.of(a, b), checkid, (byte) 2));
        // New rows start finished (1), so both are found here; the first is a's.
        PhcPhysicalcheckdataWithBLOBs first = rows(checkid, (byte) 1).get(0);
        // The work role comes from the staff's valid role (31, not 131), and the department from
        // the staff's organization.
        assertEquals(List.of(a, 31, org), List.of(first.getStaffid(), first.getStaffworkroleid(), first.getStaffDeptId()));

        first.setHospitaldeal("复查听力");
        dataService.update(first);
        assertEquals("复查听力", dataService.get(first.getId()).getHospitaldeal());
        // Marking a's row 0 leaves only b among the finished ones.
        dataService.setCheck(List.of(first.getId()), (byte) 0);
        assertEquals(List.of(b), staffOf(checkid, (byte) 1));

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCheckid(checkid);
        // b's organization is org + 1, so this filter finds a's row alone.
        vo.setOrgIds(List.of(org));
        List<PhcPhysicalcheckdataWithBLOBs> found = dataService.selectByQuery(vo);
        assertEquals("检修部", found.get(0).getStaff().getOrganization().getFullname());
        assertEquals(1, found.size());
        vo.setOrgIds(null);
        vo.setKeyword("赵" + cid);
        assertEquals(b, dataService.selectByQuery(vo).get(0).getStaffid());

        // Deleting with type 1 leaves b's type 2 row, so both rows are still there.
        dataService.deleteByInfo(List.of(b), checkid, (byte) 1);
        assertEquals(2, staffOf(checkid, null).size());
        dataService.deleteByInfo(List.of(b), checkid, (byte) 2);
        assertEquals(List.of(a), staffOf(checkid, null));
        // Deletion by id removes the row itself, so get returns null afterwards.
        dataService.deleteByIds(List.of(first.getId()));
        assertNull(dataService.get(first.getId()));
    }

    // The notice statistics count the departments told, those without feedback and those that disagree; the
    // detail lists them by answer
    @Test
    void noticeStatistics() {
        int checkid = check(service, cid, "I").getId();
        // Two departments without an answer, one against and one for.
        for (int answer : new int[] {-1, -1, 0, 1}) {
            PhcPhysicalcheckdept d = new PhcPhysicalcheckdept();
            d.setCheckid(checkid);
            d.setInformtime(day(-1));
            // -1 becomes null, an answer not yet given; 0 and 1 are stored as disagree and agree.
            d.setIsagreed(answer < 0 ? null : (byte) answer);
            // These departments have no id, so each is added to the plan.
            service.updateDept(d);
        }
        Map<String, Object> total = dataService.getInformTotal(checkid);
        // The counts come back as strings: 4 told, 2 with null answers, and 1 with answer 0.
        assertEquals(List.of("4", "2", "1"), List.of(total.get("total"), total.get("unfeedback"), total.get("disagree")));
        assertNotNull(total.get("informTime"));
        // A null answer lists the two departments that have not answered.
        assertEquals(2, dataService.getInformDetail(checkid, null).size());
        assertEquals(1, dataService.getInformDetail(checkid, 0).size());
        List<PhcPhysicalcheckdept> agreed = dataService.getInformDetail(checkid, 1);
        assertEquals((byte) 1, agreed.get(0).getIsagreed());
        assertEquals(1, agreed.size());
    }
}
