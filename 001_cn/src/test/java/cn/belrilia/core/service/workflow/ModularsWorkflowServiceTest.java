/*
 * Integration tests for ModularsWorkflowService that drive a business through workflow steps by
 * passing WorkFlowParam objects to it. The steps covered are application, approval, refusal,
 * inform with feedback, completion and termination. After each call the tests read back the step
 * rows, their process and business states, and the part each actor plays. Later tests query the
 * steps by criteria and group them by day. Every row is written under cid, taken from the clock,
 * so only the current run's rows are counted or matched.
 */
package cn.belrilia.core.service.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.flow.WfModularsWorkflowActor;
import cn.belrilia.core.model.flow.WfModularsWorkflowExample;
import cn.belrilia.core.model.flow.so.QueryWorkflowParam;
import cn.belrilia.core.model.flow.vo.DayModularWorkItemVO;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class ModularsWorkflowServiceTest {
    @Autowired
    private ModularsWorkflowService service;

    /**
     * Same scheme as n: within ±999,999,999 and new for each test instance.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Base parameter for a "planyear" business. The business name embeds cid so the keyword query
     * in queryAndGroupByDay matches only this run's steps.
     */
    private WorkFlowParam param(int processId, int businessId) {
        WorkFlowParam p = new WorkFlowParam("planyear", businessId);
        p.setProcessId(processId);
        p.setApplyer("11");
        p.setBusinessName("年度计划 " + cid);
        p.setMessageno("NJ-" + cid);
        p.setStage("计划");
        p.setBusinessPhase("0");
        return p;
    }

    /**
     * Acts on the existing step wfid as the given approver. Process 15 and business 1 match the
     * steps applyApproveRefuse creates.
     */
    private WorkFlowParam step(int wfid, String approver) {
        WorkFlowParam p = param(15, 1);
        p.setWfid(wfid);
        p.setApprover(approver);
        return p;
    }

    /**
     * Returns [processstate, businessstate]. List.of throws NullPointerException on a null
     * element, so a step with either state unset fails here rather than in the assertion.
     */
    private List<Byte> statuses(int wfid) {
        WfModularsWorkflow wf = service.getWfModularsWorkflowById(wfid);
        return List.of(wf.getProcessstate(), wf.getBusinessstate());
    }

    // An application waits for its approver; approval passes it to the next approver in a new step,
    // whose refusal is recorded with the reason; the history, the last step and each actor's part read back
    @Test
    void applyApproveRefuse() {
        // An application that needs approval, with approver 21 and a cc list. Only the cc entry
        // for 31 is checked, and it is expected as actor type 5.
        WorkFlowParam apply = param(15, 1);
        apply.setNeedapprove(true);
        apply.setApprover("21");
        apply.setCcOperator("31,0");
        WfModularsWorkflow first = service.executeProcessWfModular(cid, apply);
        // The new step waits with process state 1 and business state 0, and approver 21 has actor
        // status 1.
        assertEquals(List.of((byte) 1, (byte) 0), statuses(first.getId()));
        assertEquals((byte) 1, service.getworkflowActor(21, first.getId()).getActorStatus());
        assertEquals((byte) 5, service.getworkflowActor(31, first.getId()).getActorType());

        // When 21 approves and names 22, the first step moves to process state 2 and 21 to status
        // 2. A second, waiting step is returned, in which 22 is recorded with actor type 6.
        WorkFlowParam pass = step(first.getId(), "21");
        pass.setApproved(true);
        pass.setNextApprover("22");
        WfModularsWorkflow second = service.executeProcessWfModular(cid, pass);
        assertEquals(List.of((byte) 2, (byte) 0), statuses(first.getId()));
        assertEquals((byte) 2, service.getworkflowActor(21, first.getId()).getActorStatus());
        assertEquals(List.of((byte) 1, (byte) 0), statuses(second.getId()));
        assertEquals((byte) 6, service.getworkflowActor(22, second.getId()).getActorType());

        // The end flag refuses the step. Its process state becomes 3 while the business state
        // stays 0, and the remark is kept as 22's actor result.
        WorkFlowParam refuse = step(second.getId(), "22");
        refuse.setEnd(true);
        refuse.setRemark("补充材料");
        service.executeProcessWfModular(cid, refuse);
        assertEquals(List.of((byte) 3, (byte) 0), statuses(second.getId()));

        // Both steps are listed in creation order, and the second is the last.
        assertEquals(List.of(first.getId(), second.getId()), service.getworkflowList(cid, "planyear", 1).stream()
                .map(WfModularsWorkflow::getId).collect(Collectors.toList()));
        assertEquals(second.getId(), service.getLastWorkflow(cid, "planyear", 1).getId());
        WfModularsWorkflow byApprover = service.getworkflowByapprover(22, "planyear", 1);
        assertEquals((byte) 3, byApprover.getActorStatus());
        assertEquals("补充材料", byApprover.getActorResult());
        assertEquals((byte) 2, service.getworkflowActor(cid, 21, "planyear", 1).getActorStatus());
        // Both steps of business 1 are counted.
        assertEquals(2, service.countWorkflowUNprocess(cid, "planyear", 1, null));
    }

    // An inform step waits until every receiver has answered
    @Test
    void informWaitsForAllReceivers() {
        // Two receivers who must give feedback, so the new step starts with two answers
        // outstanding.
        WorkFlowParam inform = param(22, 2);
        inform.setNeedInform(true);
        inform.setReceiver("41,42");
        inform.setNeedfeedback(true);
        WfModularsWorkflow wf = service.executeInformWfModular(cid, inform);
        assertEquals(2, service.getByIdResultMapWithActor(wf.getId()).getFreebacknocount());

        // One parameter is reused for both answers. The applyer field names the answering
        // receiver, and approved and remark change between the calls.
        WorkFlowParam answer = param(22, 2);
        answer.setWfid(wf.getId());
        answer.setApproved(true);
        answer.setApplyer("41");
        service.executeInformWfModular(cid, answer);
        // With only 41 answered the step still waits, in process state 1.
        assertEquals((byte) 1, service.getWfModularsWorkflowById(wf.getId()).getProcessstate());
        answer.setApproved(false);
        answer.setApplyer("42");
        answer.setRemark("不适用");
        // A refusal by 42 still counts as an answer. After it the step reaches process state 2
        // with two of two receivers answered, and the remark is stored as 42's result.
        service.executeInformWfModular(cid, answer);
        WfModularsWorkflow done = service.getByIdResultMapWithActor(wf.getId());
        assertEquals((byte) 2, done.getProcessstate());
        assertEquals(2, done.getAllcount());
        assertEquals(2, done.getFreebackcount());
        assertEquals("不适用", service.getworkflowActor(42, wf.getId()).getActorResult());
    }

    // Completing adds a finished step, terminating a terminated one (each with its required time), except
    // while a step awaits approval or after the business has changed state
    @Test
    void completeAndTerminate() {
        // Business 3 has no steps yet. Terminating it adds a step with business state 2 and the
        // plan time parsed from the given string. Terminating it again returns null because the
        // business has already changed state.
        WorkFlowParam p = param(15, 3);
        p.setRemark("取消");
        p.setBusinessplantime("2026-03-31");
        WfModularsWorkflow t = service.terminateWorkflow(cid, p);
        assertEquals((byte) 2, service.getWfModularsWorkflowById(t.getId()).getBusinessstate());
        assertEquals(DateUtil.str2date("2026-03-31"), service.getWfModularsWorkflowById(t.getId()).getBusinessplantime());
        assertNull(service.terminateWorkflow(cid, p));

        WorkFlowParam apply = param(15, 4);
        apply.setNeedapprove(true);
        WfModularsWorkflow pending = service.executeProcessWfModular(cid, apply);
        // While business 4's application waits for approval, termination returns null. After its
        // process state is set to 2, termination returns a new step with both states at 2.
        assertNull(service.terminateWorkflow(cid, param(15, 4)));
        pending.setProcessstate((byte) 2);
        service.updateWfModularsWorkflow(pending);
        WfModularsWorkflow copy = service.terminateWorkflow(cid, param(15, 4));
        assertEquals(List.of((byte) 2, (byte) 2), statuses(copy.getId()));

        // Completing business 5 adds a step with process state 0 and business state 1. The step
        // keeps process 15 and the plan time, and leaves the actual time null.
        WorkFlowParam done = param(15, 5);
        done.setBusinessplantime("2026-03-31");
        service.completeWorkflow(cid, done);
        WfModularsWorkflow last = service.getLastWorkflow(cid, "planyear", 5);
        assertEquals(List.of((byte) 0, (byte) 1), statuses(last.getId()));
        assertEquals(15, last.getProcessid());
        assertEquals(DateUtil.str2date("2026-03-31"), last.getBusinessplantime());
        assertNull(last.getBusinessactualtime());
    }

    // Plain records of steps and actors
    @Test
    void stepAndActorRecords() {
        // The add methods fill in the ids, which later calls read back. The actor's isvalid is
        // never set here, yet it is expected to read back as 1.
        WfModularsWorkflow wf = new WfModularsWorkflow();
        wf.setCid(cid);
        wf.setBusinesstype("planyear");
        wf.setBusinessid(6);
        service.addWfModularsWorkflow(wf);
        WfModularsWorkflowActor a = new WfModularsWorkflowActor();
        a.setCid(cid);
        a.setWfid(wf.getId());
        a.setActorStaff(51);
        service.addWfModularsWorkflowActor(a);
        a.setActorResult("意见");
        service.updateWfModularsWorkflowActor(a);
        assertEquals("意见", service.getWfModularsWorkflowActorById(a.getId()).getActorResult());
        assertEquals((byte) 1, service.getWfModularsWorkflowActorById(a.getId()).getIsvalid());
        service.deleteWfModularsWorkflowActorByID(a.getId());
        assertNull(service.getWfModularsWorkflowActorById(a.getId()));

        // Criteria on cid and business id 6 find the single step, and none once it is deleted.
        WfModularsWorkflowExample ex = new WfModularsWorkflowExample();
        ex.createCriteria().andCidEqualTo(cid).andBusinessidEqualTo(6);
        assertEquals(1, service.getWfModularsWorkflowListByExample(ex).size());
        service.deleteWfModularsWorkflowByID(wf.getId());
        assertTrue(service.getWfModularsWorkflowListByExample(ex).isEmpty());
    }

    // Steps found by criteria (by approver, with the approver's part; by required time), grouped by day,
    // newest first
    @Test
    void queryAndGroupByDay() {
        // Business 7 gets approver 61 and a plan time. Its applier time is moved back by 2 × 24 ×
        // 60 = 2880 minutes so it falls two days earlier. Business 8 has neither an approver nor a
        // plan time.
        WorkFlowParam apply = param(15, 7);
        apply.setNeedapprove(true);
        apply.setApprover("61");
        apply.setBusinessplantime("2026-03-31");
        WfModularsWorkflow older = service.executeProcessWfModular(cid, apply);
        older.setApplyerDatetime(DateUtil.addMinutes(new Date(), -2 * 24 * 60));
        service.updateWfModularsWorkflow(older);
        WfModularsWorkflow newer = service.executeProcessWfModular(cid, param(15, 8));

        // Both steps carry the keyword, and they come back newest applier time first.
        QueryWorkflowParam q = new QueryWorkflowParam();
        q.setCid(cid);
        q.setKeyword("年度计划 " + cid);
        List<WfModularsWorkflow> all = service.getworkflowByQuery(q);
        assertEquals(List.of(newer.getId(), older.getId()),
                all.stream().map(WfModularsWorkflow::getId).collect(Collectors.toList()));
        // With approver 61 only the older step matches, and it carries 61's actor type, 2.
        q.setApprover(61);
        List<WfModularsWorkflow> mine = service.getworkflowByQuery(q);
        assertEquals(1, mine.size());
        assertEquals((byte) 2, mine.get(0).getActorType());
        // The plan-time window covers only the older step's plan time. The newer step has none.
        q.setApprover(null);
        q.setSbusinessplantime(DateUtil.str2date("2026-03-01"));
        q.setEbusinessplantime(DateUtil.str2date("2026-04-30"));
        assertEquals(List.of(older.getId()), service.getworkflowByQuery(q).stream()
                .map(WfModularsWorkflow::getId).collect(Collectors.toList()));
        q.setKeyword("无此业务");
        assertTrue(service.getworkflowByQuery(q).isEmpty());
        // A query without cid returns nothing.
        assertTrue(service.getworkflowByQuery(new QueryWorkflowParam()).isEmpty());

        // The steps are grouped by formatted day, today first and then the older step's day, with
        // the newer step first within today.
        List<DayModularWorkItemVO> days = service.transformList2VO(all);
        assertEquals(List.of(DateUtil.formatDate(new Date()), DateUtil.formatDate(older.getApplyerDatetime())),
                days.stream().map(DayModularWorkItemVO::getDay).collect(Collectors.toList()));
        assertEquals(newer.getId(), days.get(0).getItems().get(0).getId());
    }
}
