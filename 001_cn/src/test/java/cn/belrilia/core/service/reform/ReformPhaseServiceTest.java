/*
 * Drives ReformPhaseService together with ReformItemService, ReformService and
 * GeneralWorkFlowService over shared database rows. Phases are filtered and soft-deleted, and
 * items are moved or stopped together through workflow rows. A chain of workflow steps carries one
 * item up to status 6, and the task routing methods are checked at each stage. Each item is made
 * by createRefItemAndSolution and then given a phase, and every query is limited to this
 * instance's cid. The approval test relies on its calls running in the order written, since each
 * step changes the state that the next one reads.
 */
package cn.belrilia.core.service.reform;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefReformworkflow;
import cn.belrilia.core.model.vo.QueryReformParam;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ReformPhaseServiceTest {
    @Autowired
    private ReformPhaseService service;

    @Autowired
    private ReformItemService items;

    @Autowired
    private ReformService reforms;

    @Autowired
    private GeneralWorkFlowService workflows;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Builds an item with a solution, then adds a phase holding the feedback date and acceptance
     * manager that the list filters test.
     */
    private RefReformitemWithBLOBs item(int manager, int status, String feedback, int acceptmanager) {
        RefReformitemWithBLOBs i = new RefReformitemWithBLOBs();
        i.setCid(cid);
        i.setManager(manager);
        i.setItemstatus(status);
        reforms.createRefItemAndSolution(i, new RefReformsolutionWithBLOBs());
        RefReformphase p = new RefReformphase();
        p.setCid(cid);
        p.setItemid(i.getId());
        p.setFeedbacktime(java.sql.Date.valueOf(feedback));
        p.setAcceptmanager(acceptmanager);
        service.create(p);
        return i;
    }

    private List<Integer> itemsOf(QueryReformParam q) {
        return service.queryList(q).stream().map(RefReformphase::getItemid).toList();
    }

    // Phases read, updated, soft-deleted; listed by feedback dates, acceptance manager, manager, status
    @Test
    void phasesListed() {
        RefReformitemWithBLOBs a = item(11, 3, "2024-03-01", 21);
        RefReformitemWithBLOBs b = item(12, 2, "2024-05-01", 22);
        RefReformitemWithBLOBs c = item(12, 5, "2024-07-01", 22);
        QueryReformParam q = new QueryReformParam();
        q.setCid(cid);
        assertEquals(List.of(a.getId(), b.getId(), c.getId()), itemsOf(q));
        // A feedback date from 2024-04-01 with acceptance manager 22 keeps b (May) and c (July);
        // adding an end date of 2024-06-01 then drops c.
        q.setBegin(java.sql.Date.valueOf("2024-04-01"));
        q.setAcceptor(22);
        assertEquals(List.of(b.getId(), c.getId()), itemsOf(q));
        q.setEnd(java.sql.Date.valueOf("2024-06-01"));
        assertEquals(List.of(b.getId()), itemsOf(q));
        q = new QueryReformParam();
        q.setCid(cid);
        q.setManager(11);
        assertEquals(List.of(a.getId()), itemsOf(q));
        q.setManager(null);
        // Each type value picks exactly one item (1 picks a, 2 picks b, 3 picks c), even though
        // their statuses are 3, 2 and 5.
        for (int[] typeItem : new int[][] {{1, a.getId()}, {2, b.getId()}, {3, c.getId()}}) {
            q.setType(typeItem[0]);
            assertEquals(List.of(typeItem[1]), itemsOf(q));
        }

        RefReformphase p = service.getByItemId(a.getId());
        p.setDesc("按期整改");
        service.update(p);
        assertEquals("按期整改", service.get(p.getId()).getDesc());
        // The delete is soft: getByItemId then finds nothing, while get by id still returns the
        // row with isvalid 0.
        service.delete(p.getId());
        assertNull(service.getByItemId(a.getId()));
        assertEquals((byte) 0, service.get(p.getId()).getIsvalid());
    }

    // Items moved to a phase together (one workflow row), also an item with a photo, and stopped in a
    // batch (phase -1)
    @Test
    void moveAndStop() {
        RefReformitemWithBLOBs a = item(11, 1, "2024-03-01", 21);
        RefReformitemWithBLOBs b = item(11, 1, "2024-03-01", 21);
        RefReformfile photo = new RefReformfile();
        photo.setFile(insert(jdbc, "file", Map.of("filename", "整改前.jpg")));
        // b's photo is saved through updateItem before the move, so the move covers an item that
        // already has files.
        b.setFileList(List.of(photo));
        items.updateItem(b);
        RefReformworkflow flow = new RefReformworkflow();
        flow.setItemid(a.getId());
        flow.setPhase(2);
        // One flow with a comma-separated id list moves both items to status 2, and a's flow is
        // the row just saved.
        service.updateWorkFlow(flow, a.getId() + "," + b.getId());
        assertEquals(2, items.getItem(a.getId()).getItemstatus());
        assertEquals(2, items.getItem(b.getId()).getItemstatus());
        assertEquals(flow.getId(), items.getItem(a.getId()).getFlow().getId());

        // Stopping sets status -1 on every listed item and -1 as its flow phase.
        service.batchStop(List.of(a.getId(), b.getId()));
        for (RefReformitemWithBLOBs i : List.of(a, b)) {
            RefReformitemWithBLOBs read = items.getItem(i.getId());
            assertEquals(-1, read.getItemstatus());
            assertEquals(-1, read.getFlow().getPhase());
        }
    }

    /**
     * Runs one workflow step on the item with approver 41; the 70 passed to workflow reappears as
     * the flow's workflowid.
     */
    private WorkFlowParam step(RefReformitemWithBLOBs i, String name, boolean end) {
        WorkFlowParam param = WebLayer.step(i.getId(), end, end);
        param.setBusinessName(name);
        param.setApprover("41");
        service.workflow(param, 70);
        return param;
    }

    // Solution approval; approvals move phases 1 to 6 with approvers; feedback steps; doReformTask pages
    @Test
    void approvalAdvancesPhase() {
        RefReformitemWithBLOBs i = item(11, 1, "2024-03-01", 21);
        // The business name with @solution records 41 as the solution's approver and opens no
        // flow.
        step(i, "整改@solution", true);
        assertEquals(41, items.getItem(i.getId()).getSolution().getApprover());
        assertNull(items.getItem(i.getId()).getFlow());
        // An unfinished step opens the flow at phase 1, status 0 and workflowid 70, and the apply
        // task then forwards to the start page with the single id.
        step(i, "整改", false);
        RefReformworkflow opened = items.getItem(i.getId()).getFlow();
        assertEquals(List.of(1, 0, 70), List.of(opened.getPhase(), opened.getStatus(), opened.getWorkflowid()));
        assertEquals("forward:/reform/start?approve=0&id=" + i.getId(), workflows.doReformTask(i.getId().toString(), "apply"));

        RefReformworkflow two = new RefReformworkflow();
        two.setItemid(i.getId());
        two.setPhase(2);
        // The single-argument updateWorkFlow moves this item to phase 2.
        service.updateWorkFlow(two);
        // The id list is copied unchanged into the forward URLs, including 99.
        String ids = i.getId() + ",99";
        assertEquals("forward:/reform/feedback?approve=1&idlist=" + ids, workflows.doReformTask(ids, "approve"));
        // Each completed step advances the item, and four of them take it from phase 2 to status
        // 6; the routing checked between them shifts from feedback to acceptance to summary.
        step(i, "整改", true);
        assertEquals("forward:/check/accept?approve=2&idlist=" + ids, workflows.doReformTask(ids, "view"));
        step(i, "整改", true);
        assertEquals("forward:/check/summary?approve=0&id=" + i.getId(), service.doTask(i.getId(), "apply"));
        assertEquals("forward:/check/accept?idlist=" + i.getId(), service.doTask(i.getId(), "inform"));
        step(i, "整改", true);
        // By this point, the feedback, acceptance and result approvers all hold 41 from the steps.
        RefReformphase phase = items.getItem(i.getId()).getPhase();
        assertEquals(List.of(41, 41, 41), List.of(phase.getFeedbackapprover(), phase.getAcceptapprover(), phase.getResultapprover()));
        step(i, "整改", true);
        assertEquals(6, items.getItem(i.getId()).getItemstatus());
        // At status 6, apply finds no page and returns the 404 view, while read still forwards to
        // acceptance.
        assertEquals("/commons/404", workflows.doReformTask(i.getId().toString(), "apply"));
        assertEquals("forward:/check/accept?idlist=" + ids, workflows.doReformTask(ids, "read"));

        // Adds manager 31 and helper 32, so the feedback below has an acceptance entry for
        // receiver 32.
        reforms.accept(i.getId().toString(), List.of(31), List.of(32));
        WorkFlowParam feedback = new WorkFlowParam();
        feedback.setBusinessId(i.getId());
        feedback.setBusinessName("整改");
        feedback.setNeedfeedback(true);
        feedback.setReceiver("32");
        feedback.setRemark("同意验收");
        // A feedback step with receiver 32 writes the remark into the second acceptance entry and
        // sets the flow to status 2 and workflowid 71, while phase 6 stays.
        service.workflow(feedback, 71);
        RefReformitemWithBLOBs read = items.getItem(i.getId());
        assertEquals("同意验收", read.getAcceptList().get(1).getFeedback());
        assertEquals(List.of(6, 2, 71), List.of(read.getFlow().getPhase(), read.getFlow().getStatus(), read.getFlow().getWorkflowid()));
    }
}
