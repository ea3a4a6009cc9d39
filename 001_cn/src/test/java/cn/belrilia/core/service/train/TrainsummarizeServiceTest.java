/*
 * Integration tests for annual training summaries and training evaluations. A summary carries
 * files built with the plan test's file helper. An evaluation carries a range of plan ids, read
 * back straight from its table through JdbcTemplate. The tests add, list, update, end and delete
 * records, and show that replacing children drops the old ones. The workflow test ends records
 * through approved steps and through a direct advance that needs a signed-in staff, which the
 * sign-out after each test clears.
 */
package cn.belrilia.core.service.train;

import static cn.belrilia.core.service.train.TrainPlanServiceTest.file;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.*;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Training summaries and evaluations */
@SpringBootTest(classes = Application.class)
class TrainsummarizeServiceTest {
    @Autowired
    private TrainsummarizeService summaries;
    @Autowired
    private TrainEvaluationService evaluations;
    @Autowired
    private TrainPaperFileService files;
    @Autowired
    private GeneralWorkFlowService workflows;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Each test instance's company id keeps lists limited to rows that test made.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Runs after every test, failed ones included, so a staff signed in by one test never carries
     * into the next.
     */
    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Phase and status are strings here, and status "0" means not ended. The files list may be
     * null.
     */
    private Trainsummarize summary(int year, List<TrainPaperFile> attached) {
        Trainsummarize s = new Trainsummarize();
        s.setCid(cid);
        s.setYear(year);
        s.setTitle(year + "年度培训总结");
        s.setPhase("1");
        s.setStatus("0");
        s.setFiles(attached);
        assertEquals(1, summaries.insert(s));
        return s;
    }

    private List<Integer> listed(Trainsummarize q) {
        return summaries.list(q).stream().map(Trainsummarize::getId).toList();
    }

    /**
     * Phase and status are bytes here, unlike summaries. With no plan ids the range is empty.
     */
    private Trainevaluation evaluation(String name, Integer... planids) {
        Trainevaluation e = new Trainevaluation();
        e.setCid(cid);
        e.setName(name);
        e.setPhase((byte) 1);
        e.setStatus((byte) 0);
        e.setRanges(ranges(planids));
        evaluations.insert(e);
        return e;
    }

    private static List<Trainevaluationrange> ranges(Integer... planids) {
        return Arrays.stream(planids).map(p -> {
            Trainevaluationrange r = new Trainevaluationrange();
            r.setPlanid(p);
            return r;
        }).toList();
    }

    /**
     * Ordered by id, so plan ids come back in insertion order.
     */
    private List<Integer> rangeOf(int id) {
        return jdbc.queryForList("select planid from trainevaluationrange where pid = ? order by id", Integer.class, id);
    }

    /**
     * The query sets no company, so it only checks whether the id is among all evaluations with
     * that status.
     */
    private boolean listed(byte status, int id) {
        Trainevaluation q = new Trainevaluation();
        q.setStatus(status);
        return evaluations.list(q).stream().anyMatch(e -> e.getId() == id);
    }

    /** the one passed approval row that a direct advance of the module's record wrote for stage 1 */
    private void passedRow(int modular, int id) {
        // Stage 1 is read, and createBy must equal cid, which holds only while the staff signed in
        // with id cid is active.
        List<WfModular> rows = workflows.selectWfModularByModularIdAndSolutionIdAndStageId((byte) modular, id, 1);
        assertEquals(1, rows.size());
        assertEquals((byte) 1, rows.get(0).getApproveResult());
        assertEquals(0, rows.get(0).getStatus());
        assertEquals(cid, rows.get(0).getCreateBy());
    }

    // Annual summaries with their files: add, list, update (files replaced), end, delete
    @Test
    void summaries() {
        // The file with a blank URL is dropped, leaving 1.
        Trainsummarize s = summary(2024, List.of(file(4, "/oss/a.doc"), file(4, "")));
        Trainsummarize other = summary(2025, null);
        assertEquals(1, summaries.get(s.getId()).getFiles().size());
        Trainsummarize q = new Trainsummarize();
        q.setCid(cid);
        // The newer summary is listed first.
        assertEquals(List.of(other.getId(), s.getId()), listed(q));
        q.setYear(2024);
        assertEquals(List.of(s.getId()), listed(q));

        // The title is not set on the change, yet it survives; the files are replaced by the new
        // two in their given order.
        Trainsummarize change = new Trainsummarize();
        change.setId(s.getId());
        change.setContent("全年培训 12 次");
        change.setFiles(List.of(file(4, "/oss/b.doc"), file(4, "/oss/c.doc")));
        assertEquals(1, summaries.update(change));
        Trainsummarize read = summaries.get(s.getId());
        assertEquals("全年培训 12 次", read.getContent());
        assertEquals("2024年度培训总结", read.getTitle());
        assertEquals(List.of("/oss/b.doc", "/oss/c.doc"), read.getFiles().stream().map(TrainPaperFile::getFileurl).toList());

        // Ending takes ids as strings and sets both summaries' status to "1".
        summaries.end(new String[] {String.valueOf(s.getId()), String.valueOf(other.getId())});
        q.setYear(null);
        q.setStatus("1");
        assertEquals(List.of(other.getId(), s.getId()), listed(q));
        assertEquals(1, summaries.delete(s.getId()));
        assertEquals(List.of(other.getId()), listed(q));
        // Deleting the summary also removes the files whose pid is its id.
        assertTrue(files.selectByPid(s.getId()).isEmpty());
    }

    // Evaluations with the plans they cover: add, list by status, update (range replaced), end one or many
    @Test
    void evaluationsWithRanges() {
        // cid stands as a plan id in the range; the null id is not stored, so only cid is read
        // back.
        Trainevaluation e = evaluation("消防培训评估", cid, null);
        Trainevaluation e2 = evaluation("急救培训评估");
        Trainevaluation e3 = evaluation("叉车培训评估");
        assertEquals(List.of(cid), rangeOf(e.getId()));
        assertTrue(rangeOf(e2.getId()).isEmpty() && listed((byte) 0, e.getId()));

        e.setContent("满意度 95%");
        e.setRanges(ranges(cid + 1, cid + 2));
        evaluations.update(e);
        assertEquals("满意度 95%", evaluations.get(e.getId()).getContent());
        assertEquals(List.of(cid + 1, cid + 2), rangeOf(e.getId()));
        // updateChildren with null ranges clears the range entirely.
        e.setRanges(null);
        evaluations.updateChildren(e);
        assertTrue(rangeOf(e.getId()).isEmpty());

        evaluations.end(List.of(e.getId(), e2.getId()));
        // An empty list ends nothing and does not fail.
        evaluations.end(List.of());
        evaluations.end(e3.getId());
        for (Trainevaluation x : List.of(e, e2, e3)) {
            assertTrue(listed((byte) 1, x.getId()) && !listed((byte) 0, x.getId()));
        }
        // Ending changes the status but leaves the name.
        assertEquals("消防培训评估", evaluations.get(e.getId()).getName());
    }

    // An approved end of the workflow ends a summary or evaluation, a refused one leaves it; the approval
    // pages; the direct advance writes a passed approval row for the stage and ends the record
    @Test
    void workflowAndDirectAdvance() {
        int s = summary(2023, null).getId();
        int e = evaluation("评估流程").getId();
        WorkFlowParam ps = new WorkFlowParam("trainSummarizes", s);
        WorkFlowParam pe = new WorkFlowParam("trainEvaluations", e);
        // The refused pass runs first and leaves both at status 0; the approved pass then ends
        // both.
        for (boolean approved : new boolean[] {false, true}) {
            ps.setEnd(true);
            ps.setApproved(approved);
            summaries.workflow(ps, null);
            pe.setEnd(true);
            pe.setApproved(approved);
            evaluations.workflow(pe, null);
            assertEquals(approved ? "1" : "0", summaries.get(s).getStatus());
            assertEquals((byte) (approved ? 1 : 0), evaluations.get(e).getStatus());
        }
        // An ended summary's approve task forwards to the info page with approve=1.
        assertEquals("forward:/trainSummarizes/info?approve=1&id=" + s, workflows.doTask("trainSummarizes", s, "approve"));
        assertEquals("forward:/trainEvaluations/info?approve=0&id=" + e, evaluations.getBusinessPath(e, false));

        Staff staff = new Staff();
        staff.setId(cid);
        WebLayer.signIn(staff, cid, 1);
        int s2 = summary(2022, null).getId();
        // The advance redirects to info, ends the summary, and writes its row under modular 13;
        // evaluations use modular 14.
        assertEquals("redirect:info?id=" + s2, summaries.goNextState(s2));
        assertEquals("1", summaries.get(s2).getStatus());
        passedRow(13, s2);
        int e2 = evaluation("直接结束").getId();
        evaluations.goNextState(e2);
        assertEquals((byte) 1, evaluations.get(e2).getStatus());
        passedRow(14, e2);
    }
}
