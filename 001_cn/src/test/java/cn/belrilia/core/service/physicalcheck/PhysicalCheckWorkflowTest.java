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
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinform;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflow;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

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

@SpringBootTest(classes = Application.class)
class PhysicalCheckWorkflowTest {
    @Autowired
    private PhysicalCheckService service;

    @Autowired
    private ModularsWorkflowService ledger;

    @Autowired
    private SnakerEngineFacets facets;

    @Autowired
    private DBAccess snaker;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    private int staff(int uid) {
        return Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", uid, "isvalid", 1));
    }

    private WorkFlowParam param(int businessId, boolean end, boolean approved) {
        WorkFlowParam p = new WorkFlowParam("healthCheck", businessId);
        p.setEnd(end);
        p.setApproved(approved);
        return p;
    }

    private PhcPhysicalcheckworkflow flow(int id) {
        return service.get(id).getFlow();
    }

    private void step(int id, int orderId) {
        service.workflow(param(id, true, true), orderId);
    }

    // J69: approval moves a plan through its phases (plan, start, operate by notice, summary by feedback, abnormal
    // handling, archive, done) in its current flow step, a refusal leaves it; the page follows the phase; the ledger
    // tells whether a stage passed
    @Test
    void phases() {
        PhcPhysicalcheck c = new PhcPhysicalcheck();
        c.setCid(cid);
        PhcPhysicalcheckdept dept = new PhcPhysicalcheckdept();
        dept.setDeptid(1);
        dept.setDeptmanager(71);
        c.setCheckDeptList(List.of(dept));
        int id = service.create(c);
        assertEquals("forward:/phc/plan?approve=1&id=" + id, service.getBusinessPath(id, true));

        step(id, 7);
        service.workflow(param(id, true, false), 7);
        assertEquals(List.of(2, 1, 7), List.of(flow(id).getPhase(), flow(id).getStatus(), flow(id).getWorkflowid()));
        assertEquals("forward:/phc/start?approve=0&id=" + id, service.getBusinessPath(id, false));

        WorkFlowParam inform = param(id, false, false);
        inform.setReceiver(staff(cid) + ",经理");
        inform.setNeedfeedback(false);
        service.updateForInitiateInform(inform, 8);
        assertEquals(List.of(3, 8), List.of(flow(id).getPhase(), flow(id).getWorkflowid()));
        assertEquals(2, service.get(id).getFlowList().size());

        WorkFlowParam feedback = param(id, false, true);
        feedback.setNeedfeedback(true);
        feedback.setReceiver("71");
        feedback.setRemark("可以安排");
        service.workflow(feedback, 8);
        PhcPhysicalcheckdept answered = service.get(id).getCheckDeptList().get(0);
        assertEquals((byte) 1, answered.getIsagreed());
        assertEquals("可以安排", answered.getSuggestion());
        assertNotNull(answered.getFeedbacktime());
        assertEquals("forward:/phc/summary?approve=1&id=" + id, service.getBusinessPath(id, true));

        step(id, 8);
        step(id, 8);
        assertEquals(6, flow(id).getPhase());
        assertFalse(service.queryCheck(cid, true).stream().anyMatch(x -> x.getId() == id));
        step(id, 8);
        assertEquals(List.of(6, 2), List.of(flow(id).getPhase(), flow(id).getStatus()));
        assertTrue(service.queryCheck(cid, true).stream().anyMatch(x -> x.getId() == id));
        assertEquals("forward:/phc/inform?id=" + id, service.getInformPath(id));

        WorkFlowParam apply = new WorkFlowParam("healthCheck", id);
        apply.setApplyer("1");
        apply.setProcessId(15);
        apply.setBusinessPhase("2");
        apply.setNeedapprove(true);
        ledger.executeProcessWfModular(cid, apply);
        assertTrue(service.isCheckPassed(id, "healthCheck", (byte) 2, (byte) 1));
        assertFalse(service.isCheckPassed(id, "healthCheck", (byte) 2, (byte) 2));
        assertFalse(service.isCheckPassed(id, "healthCheck", (byte) 3, (byte) 1));
    }

    /** The notice's feedback task of an order of a one-task process, stored the way snaker stores them. */
    private Task feedbackTask(int n, int staffId) {
        String xml = "<process name=\"phc" + n + "\" displayName=\"体检通知\"><start name=\"start\"><transition to=\"feedback\"/>"
                + "</start><task name=\"feedback\" displayName=\"反馈\" assignee=\"receiver\"><transition to=\"end\"/></task>"
                + "<end name=\"end\"/></process>";
        SnakerEngine engine = facets.getEngine();
        Order order = new Order();
        order.setId(String.valueOf(n));
        order.setProcessId(engine.process().deploy(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        order.setCreateTime(DateHelper.getTime());
        order.setVariable(JsonHelper.toJson(Map.of("receiver", String.valueOf(staffId))));
        engine.order().saveOrder(order);
        Task task = new Task();
        task.setId(String.valueOf(n));
        task.setOrderId(order.getId());
        task.setTaskName("feedback");
        task.setDisplayName("反馈");
        task.setTaskType(0);
        task.setCreateTime(DateHelper.getTime());
        snaker.saveTask(task);
        TaskActor actor = new TaskActor();
        actor.setTaskId(task.getId());
        actor.setActorId(String.valueOf(staffId));
        snaker.saveTaskActor(actor);
        return task;
    }

    // J69: the notice goes to the staff named (others skipped, no flow step while feedback is awaited); the
    // feedback of the signed-in receiver is stamped on the receiver's notice only and ends the notice's snaker task
    @Test
    void noticesAndFeedback() {
        int id = PhysicalCheckServiceTest.check(service, cid, "K" + cid).getId();
        int uid = cid + 1;
        int receiver = staff(uid);
        int other = staff(uid + 1);
        WorkFlowParam inform = param(id, false, false);
        inform.setReceiver(receiver + "," + other + ",-1," + Integer.MAX_VALUE);
        inform.setNeedfeedback(true);
        service.addInform(99, id, null);
        service.updateForInitiateInform(inform, 9);
        assertEquals(List.of(receiver, other), service.getInforms(id).stream().map(PhcPhysicalcheckinform::getDeptmanager).toList());
        assertEquals(1, service.get(id).getFlowList().size());

        Task task = feedbackTask(cid, receiver);
        Staff signedIn = new Staff();
        signedIn.setId(receiver);
        WebLayer.signIn(signedIn, cid, uid);
        WorkFlowParam feedback = param(id, false, true);
        feedback.setReceiver(String.valueOf(uid));
        feedback.setTaskId(cid);
        service.InitiateFeedback(feedback, new PhcPhysicalcheckinform());

        List<PhcPhysicalcheckinform> informs = service.getInforms(id);
        assertNotNull(informs.get(0).getFeedbacktime());
        assertNull(informs.get(1).getFeedbacktime());
        assertNull(facets.getEngine().query().getTask(task.getId()));
        assertEquals(String.valueOf(receiver), facets.getEngine().query().getHistTask(task.getId()).getOperator());
        assertNull(facets.getEngine().query().getOrder(task.getOrderId()));

        service.deleteInform(id);
        assertTrue(service.getInforms(id).isEmpty());
    }
}
