/*
 * Integration tests for GeneralWorkFlowService that start the whole Spring Boot application
 * against its database. The first test writes Snaker process, order and task rows directly through
 * DBAccess and checks that initParam reads them back into a WorkFlowParam. The second checks which
 * forward path doTask picks for each business type and task name. The third saves approval ledger
 * rows through saveWfModularInfo while a staff member is signed in, then checks the state,
 * numbering and lookup queries over those rows.
 */
package cn.belrilia.core.service.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.snaker.engine.DBAccess;
import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Process;
import org.snaker.engine.entity.Task;
import org.snaker.engine.helper.DateHelper;
import org.snaker.engine.helper.JsonHelper;
import org.snaker.engine.helper.StringHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class GeneralWorkFlowServiceTest {
    @Autowired
    private GeneralWorkFlowService service;

    @Autowired
    private DBAccess snaker;

    /**
     * nanoTime modulo one billion stays within ±999,999,999, so the cast to int cannot overflow.
     * JUnit makes a fresh instance for each test method, so each test gets its own n to keep its
     * names and ids apart from rows left by earlier runs.
     */
    private final int n = (int) (System.nanoTime() % 1_000_000_000);

    @AfterEach
    void signOut() {
        // approvalLedger signs a staff member in. Signing out after every test keeps that session
        // from reaching the next test.
        WebLayer.signOut();
    }

    // The process, order and task named by their (integer) ids are read, and the order's variables fill the
    // parameters
    @Test
    void initParamReadsSnakerRows() {
        // The rows are saved parent first. The order needs the process id and the task needs the
        // order id. The process id is read only after saveProcess, so the save must supply it.
        Process p = new Process();
        p.setName("plan" + n);
        p.setState(1);
        p.setVersion(0);
        snaker.saveProcess(p);
        Order o = new Order();
        // The ids are later passed to Integer.valueOf. getPrimaryKey must therefore yield numeric
        // strings within int range, or the test fails with NumberFormatException.
        o.setId(StringHelper.getPrimaryKey());
        o.setProcessId(p.getId());
        o.setCreateTime(DateHelper.getTime());
        // The variables are stored as one JSON string. initParam is expected to copy businessType,
        // businessId, applyer, needapprove and stage from it into the matching fields. businessId
        // goes in as the number 7 and applyer as the string "11".
        o.setVariable(JsonHelper.toJson(Map.of("businessType", "planyear", "businessId", 7, "applyer", "11",
                "needapprove", true, "stage", "计划")));
        snaker.saveOrder(o);
        Task t = new Task();
        t.setId(StringHelper.getPrimaryKey());
        t.setOrderId(o.getId());
        t.setTaskName("approve");
        t.setDisplayName("审批");
        t.setTaskType(0);
        t.setCreateTime(DateHelper.getTime());
        snaker.saveTask(t);

        WorkFlowParam param = new WorkFlowParam();
        param.setProcessId(Integer.valueOf(p.getId()));
        param.setOrderId(Integer.valueOf(o.getId()));
        param.setTaskId(Integer.valueOf(t.getId()));
        service.initParam(param);
        assertEquals("plan" + n, param.getProcess().getName());
        assertEquals(o.getId(), param.getOrder().getId());
        assertEquals("approve", param.getTask().getTaskName());
        assertEquals("planyear", param.getBusinessType());
        assertEquals(7, param.getBusinessId());
        assertEquals("11", param.getApplyer());
        assertTrue(param.getNeedapprove());
        assertEquals("计划", param.getStage());

        // Order id 0 names no order, so getOrder stays null. The business id 3 passed to the
        // constructor survives initParam unchanged.
        WorkFlowParam none = new WorkFlowParam("planyear", 3);
        none.setOrderId(0);
        service.initParam(none);
        assertNull(none.getOrder());
        assertEquals(3, none.getBusinessId());
    }

    // A task is sent to the page of the module its business type names; anything else to the 404 page
    @Test
    void doTaskPicksModulePage() {
        // The action part of the path depends on the task name. For shieldRequirement, "apply"
        // gives approve=0 and "approve" gives approve=1. A pdmonitor "read" goes to the feedback
        // page with feedback=1. A type and name pair with no page returns the bare "/commons/404"
        // with no forward prefix.
        assertEquals("forward:/device/shieldRequirements/info?approve=0&id=5", service.doTask("shieldRequirement", 5, "apply"));
        assertEquals("forward:/device/shieldRequirements/info?approve=1&id=5", service.doTask("shieldRequirement", 5, "approve"));
        assertEquals("forward:/staff/pdcheck/gopdcheckedit?approve=1&id=5", service.doTask("pdmonitor-check", 5, "approve"));
        assertEquals("forward:/emeDrills/inform?id=5", service.doTask("emeDrills", 5, "inform"));
        assertEquals("forward:/pdmonitorfeedback/pdmonitorfeedback?feedback=1&id=5", service.doTask("pdmonitor", 5, "read"));
        assertEquals("/commons/404", service.doTask("pdmonitor", 5, "apply"));
        assertEquals("/commons/404", service.doTask("shieldRequirement", 5, "other"));
    }

    /**
     * Builds a pending ledger row, with result 0, for module 12. Workflow and solution ids are
     * both n. The row is returned as saved, and the tests expect the service to have filled
     * createBy and recordState on it.
     */
    private WfModular ledger(int phase, Integer approveNum) {
        WfModular m = new WfModular();
        m.setWorkflowId(n);
        m.setModularId((byte) 12);
        m.setPhase(phase);
        m.setSolutionId(n);
        m.setApproveResult((byte) 0);
        m.setApproveNum(approveNum);
        return service.saveWfModularInfo(m);
    }

    // Approval rows are stamped with the signed-in staff, are in checking until their result is written,
    // then passed; the next approval number is one more than the highest of the stage
    @Test
    void approvalLedger() {
        // The staff member must be signed in before any row is saved, since createBy is expected
        // to equal the signed-in id n.
        Staff staff = new Staff();
        staff.setId(n);
        WebLayer.signIn(staff, n, 1);
        WfModular first = ledger(1, 1);
        assertEquals(n, first.getCreateBy());
        assertEquals((byte) 1, first.getRecordState());
        ledger(1, 2);
        ledger(2, 5);

        // Both stage-1 rows still carry result 0, so the stage counts as in checking and not
        // passed.
        assertTrue(service.isInChecking((byte) 12, (byte) 1, n));
        assertFalse(service.isCheckPassed((byte) 12, (byte) 1, n));
        // Each expected value is the stage's highest approval number plus one. Stage 1 holds 1 and
        // 2, giving 3. Stage 2 holds 5, giving 6. Stage 3 has no rows, giving 1.
        assertEquals(3, service.getWfModularMaxApproveNum(n, (byte) 12, 1));
        assertEquals(6, service.getWfModularMaxApproveNum(n, (byte) 12, 2));
        assertEquals(1, service.getWfModularMaxApproveNum(n, (byte) 12, 3));

        // The result row sets neither phase nor approval number, only workflow, module and
        // solution. Both stage-1 rows are then expected to take result 1 and the opinion while
        // keeping their approval numbers.
        WfModular result = new WfModular();
        result.setWorkflowId(n);
        result.setModularId((byte) 12);
        result.setSolutionId(n);
        result.setApproveResult((byte) 1);
        result.setOpinion("同意");
        service.updateWfModularResult(result);
        assertFalse(service.isInChecking((byte) 12, (byte) 1, n));
        assertTrue(service.isCheckPassed((byte) 12, (byte) 1, n));

        List<WfModular> stage1 = service.selectWfModularByModularIdAndSolutionIdAndStageId((byte) 12, n, 1);
        assertEquals(2, stage1.size());
        assertTrue(stage1.stream().allMatch(m -> "同意".equals(m.getOpinion()) && m.getApproveNum() != null));
        // Three rows share workflow id n, and the lookup by order id returns the first one saved.
        // An id with no rows gives null.
        assertEquals(first.getId(), service.selectWfModularByOrderId(n).getId());
        assertNull(service.selectWfModularByOrderId(n + 1));
    }
}
