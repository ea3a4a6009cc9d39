/*
 * Checks the yearly plan service against the running application, with helper rows written
 * straight to tables through JdbcTemplate. One test submits a plan with free items and costs and
 * reads it back with joined names. It then covers the valid-only company list and the update and
 * delete paths. Two more tests cover completing a plan, which records one passed planning step in
 * the workflow service, and the stage values each workflow call sets. All rows use a company id
 * drawn from the clock.
 */
package cn.belrilia.core.service.mywork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.mywork.PlanYear;
import cn.belrilia.core.model.mywork.PlanYearDetail;
import cn.belrilia.core.model.mywork.PlanYearDetailExample;
import cn.belrilia.core.model.mywork.PlanYearExample;
import cn.belrilia.core.model.mywork.PlanYearExpend;
import cn.belrilia.core.model.mywork.PlanYearExpendExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PlanYearServiceTest {
    @Autowired
    private PlanYearService service;

    @Autowired
    private ModularsWorkflowService workflows;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Nanoseconds modulo one billion fit in an int, for example 5,000,000,123 gives 123; this
     * keeps rows of separate runs apart.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Stores an item at once, with no plan, so it has an id before a plan is submitted; a null
     * manager gives an item without a manager's name.
     */
    private PlanYearDetail detail(Integer manager, String name) {
        PlanYearDetail d = new PlanYearDetail();
        d.setCid(cid);
        d.setManager(manager);
        d.setYplanname(name);
        d.setIsvalid((byte) 1);
        return service.addPlanYearDetail(d);
    }

    /**
     * Returns an unstored plan; creator 11 is the value later expected as the workflow step's
     * applyer.
     */
    private PlanYear plan(String name) {
        PlanYear p = new PlanYear();
        p.setCid(cid);
        p.setPlanname(name);
        p.setPlanno("NJ-" + cid);
        p.setCreator(11);
        return p;
    }

    // Submitting a plan stores it and binds its free items and costs; it reads back with them (manager's name,
    // cost type) and its file; the company's list holds only valid plans; items, costs and plans update and delete
    @Test
    void planWithItemsAndCosts() {
        // The int that Rows.insert returns is used as the new row's id, so the staff row points to
        // the person and the item's manager to that staff row.
        int person = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", "张三"));
        int manager = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", person));
        PlanYearDetail d1 = detail(manager, "体检");
        PlanYearDetail d2 = detail(null, "培训");
        PlanYearExpend e = new PlanYearExpend();
        e.setCid(cid);
        e.setIsvalid((byte) 1);
        e.setBudgetmoney(new BigDecimal("1200.5000"));
        // The cost type is the id of a company parameter row, which the read-back resolves to its
        // value.
        e.setBudgettype(Rows.insert(jdbc, "companyparam", Map.of("cid", cid, "paramvalue", "体检费")));
        service.addPlanYearExpend(e);

        PlanYear p = plan("年度计划");
        p.setPyPurpose("保障职工健康");
        p.setFileid(Rows.insert(jdbc, "file", Map.of("filename", "计划.docx")));
        p.setDetaillist(List.of(d1, d2));
        p.setExpendlist(List.of(e));
        // The expected 4 matches one plan plus two items plus one cost; the resubmit below with
        // null lists expects 1.
        assertEquals(4, service.executeSubmitPlanYear(p));
        PlanYear read = service.getPlanYearDetails(p.getId());
        assertEquals("保障职工健康", read.getPyPurpose());
        assertEquals(List.of("体检", "培训"), read.getDetaillist().stream().map(PlanYearDetail::getYplanname)
                .collect(Collectors.toList()));
        assertEquals("张三", read.getDetaillist().get(0).getDetal_managername());
        assertEquals("计划.docx", read.getYplanfile().getFilename());
        assertEquals("体检费", read.getExpendlist().get(0).getCompanyparam().getParamvalue());
        // compareTo ignores scale, whereas equals would tell the stored 1200.5000 from 1200.5; a
        // result of 0 means the amounts are equal.
        assertEquals(0, new BigDecimal("1200.5").compareTo(read.getExpendlist().get(0).getBudgetmoney()));
        assertEquals("张三", service.getPlanYearDetail(d1.getId()).getDetal_managername());

        p.setPyPurpose("新目的");
        // With both lists null, the resubmit only updates the plan; the items bound before stay
        // with it, which the list check below shows by finding two items.
        p.setDetaillist(null);
        p.setExpendlist(null);
        assertEquals(1, service.executeSubmitPlanYear(p));
        assertEquals("新目的", service.getPlanYearById(p.getId()).getPyPurpose());
        PlanYear stale = plan("作废计划");
        // An invalid plan of the same company must be left out of getPlanYearList but still
        // counted by the plain example query, which gives 2.
        stale.setIsvalid((byte) 0);
        service.addPlanYear(stale);
        List<PlanYear> list = service.getPlanYearList(cid);
        assertEquals(List.of(p.getId()), list.stream().map(PlanYear::getId).collect(Collectors.toList()));
        assertEquals(2, list.get(0).getDetaillist().size());
        PlanYearExample byCompany = new PlanYearExample();
        byCompany.createCriteria().andCidEqualTo(cid);
        assertEquals(2, service.getPlanYearListByExample(byCompany).size());

        d2.setYplanname("复训");
        service.updatePlanYearDetail(d2);
        assertEquals("复训", service.getPlanYearDetailById(d2.getId()).getYplanname());
        service.deletePlanYearDetailByID(d2.getId());
        PlanYearDetailExample details = new PlanYearDetailExample();
        details.createCriteria().andIdIn(List.of(d1.getId(), d2.getId()));
        // Of the two item ids only d1 remains after d2 is deleted, so the query finds one.
        assertEquals(1, service.getPlanYearDetailListByExample(details).size());
        e.setComment("预算");
        service.updatePlanYearExpend(e);
        assertEquals("预算", service.getPlanYearExpendById(e.getId()).getComment());
        service.deletePlanYearExpendByID(e.getId());
        PlanYearExpendExample costs = new PlanYearExpendExample();
        costs.createCriteria().andIdIn(List.of(e.getId()));
        assertTrue(service.getPlanYearExpendListByExample(costs).isEmpty());
        stale.setPlanname("已删除");
        service.updatePlanYear(stale);
        assertEquals("已删除", service.getPlanYearById(stale.getId()).getPlanname());
        service.deletePlanYearByID(stale.getId());
        assertNull(service.getPlanYearById(stale.getId()));
    }

    // Completing a plan sets its stage and records a passed planning step, once per plan
    @Test
    void completeRecordsStep() {
        // addPlanYear returns the stored plan, whose id is used below.
        PlanYear p = service.addPlanYear(plan("完成计划"));
        service.executeCompletePlanYear(p);
        PlanYear read = service.getPlanYearById(p.getId());
        // Completing sets both stage type and stage status to 2.
        assertEquals(List.of((byte) 2, (byte) 2), List.of(read.getStageType(), read.getStageStatus()));
        WfModularsWorkflow wf = workflows.getLastWorkflow(cid, "planyear", p.getId());
        // The step has stage 1, process state 2 and applyer 11, the creator set in plan().
        assertEquals(List.of((byte) 1, (byte) 2, 11), List.of(wf.getStageId(), wf.getProcessstate(), wf.getApplyer()));

        // The step is set back to state 1 so the check below can show that update-and-complete
        // marks the same step passed again instead of adding a second one.
        wf.setProcessstate((byte) 1);
        workflows.updateWfModularsWorkflow(wf);
        service.executeUpdateAndComplete(p);
        assertEquals(1, workflows.getworkflowList(cid, "planyear", p.getId()).size());
        assertEquals((byte) 2, workflows.getLastWorkflow(cid, "planyear", p.getId()).getProcessstate());
    }

    // Each workflow step sets the plan's stage; terminating sets stage status -2
    @Test
    void workflowSetsStage() {
        // Each call below changes one flag of the same parameter: needapprove true gives stage
        // status 1, false gives 2, null with approved false gives 3, and approved with end gives
        // stage type 2 and status 0.
        PlanYear p = service.addPlanYear(plan("审批计划"));
        WorkFlowParam w = new WorkFlowParam("planyear", p.getId());
        w.setNeedapprove(true);
        service.workflow(w, null);
        assertEquals((byte) 1, service.getPlanYearById(p.getId()).getStageStatus());
        w.setNeedapprove(false);
        service.workflow(w, null);
        assertEquals((byte) 2, service.getPlanYearById(p.getId()).getStageStatus());
        w.setNeedapprove(null);
        w.setApproved(false);
        service.workflow(w, null);
        assertEquals((byte) 3, service.getPlanYearById(p.getId()).getStageStatus());
        w.setApproved(true);
        w.setEnd(true);
        service.workflow(w, null);
        PlanYear passed = service.getPlanYearById(p.getId());
        assertEquals(List.of((byte) 2, (byte) 0), List.of(passed.getStageType(), passed.getStageStatus()));

        // Terminating an existing plan reports 1 and sets status -2 without touching the plan
        // number; id 0 reports 0.
        assertEquals(1, service.terminateTask(p.getId()));
        assertEquals((byte) -2, service.getPlanYearById(p.getId()).getStageStatus());
        assertEquals("NJ-" + cid, service.getPlanYearById(p.getId()).getPlanno());
        assertEquals(0, service.terminateTask(0));
        // doTask returns a forward to the plan's view page with the plan id appended.
        assertEquals("forward:/mywork/yearplan/view/" + p.getId(), service.doTask(p.getId(), "approve"));
    }
}
