/*
 * Integration tests for training plans and the records hung on them: documents, attendants,
 * results, and a paper whose files fall into sign, media and other lists. The tests also cover how
 * workflow steps and direct advances move a plan through stages 1, 3, 5, 7 and 9. A plan is saved
 * with its children in one insert and read back whole by get, and an update replaces the children.
 * Static helpers build the children; file is also imported by TrainsummarizeServiceTest. The
 * direct advance needs a staff signed in through WebLayer, because the approval rows it writes
 * record their creator.
 */
package cn.belrilia.core.service.train;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.*;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class TrainPlanServiceTest {
    @Autowired
    private TrainPlanService service;
    @Autowired
    private TraindocService docs;
    @Autowired
    private TrainResultService results;
    @Autowired
    private TrainattendService attends;
    @Autowired
    private TrainPaperService papers;
    @Autowired
    private TrainPaperFileService files;
    @Autowired
    private GeneralWorkFlowService workflows;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * The blank type "" used in plan() checks that blank documents are not stored.
     */
    static Traindoc doc(String type) {
        Traindoc d = new Traindoc();
        d.setType(type);
        d.setName("课件" + type);
        return d;
    }

    static Trainattend attend(String name) {
        Trainattend a = new Trainattend();
        a.setUname(name);
        return a;
    }

    /**
     * As used here, type 1 holds sign files, 2 media, 3 other paper files and 4 summary files. A
     * blank or null URL is expected to be dropped.
     */
    static TrainPaperFile file(Integer type, String url) {
        TrainPaperFile f = new TrainPaperFile();
        f.setType(type);
        f.setFileurl(url);
        return f;
    }

    /**
     * Status 1 is the first stage. The blank document and attendant test that insert skips blank
     * children: reading back yields only ppt and 张三.
     */
    TrainplanWithBLOBs plan(String name) {
        TrainplanWithBLOBs p = new TrainplanWithBLOBs();
        p.setCid(cid);
        p.setName(name);
        p.setStatus((byte) 1);
        p.setContent("安全生产法");
        p.setDocs(List.of(doc("ppt"), doc("")));
        p.setAttends(List.of(attend("张三"), attend("")));
        // The insert sets the id on p and gives the plan a number, which get returns as non-null.
        service.insert(p);
        return p;
    }

    private List<Integer> listed(Trainplan q) {
        return service.list(q).stream().map(Trainplan::getId).toList();
    }

    // A plan with its documents, attendants and papers; list, updates, score, finish, states, delete
    @Test
    void planWithSubRecords() {
        TrainplanWithBLOBs p = plan("消防培训");
        TrainplanWithBLOBs other = plan("急救培训");
        TrainplanWithBLOBs read = service.get(p.getId());
        assertNotNull(read.getNo());
        assertEquals("安全生产法", read.getContent());
        assertEquals(List.of("ppt"), read.getDocs().stream().map(Traindoc::getType).toList());
        assertEquals(List.of("张三"), read.getAttends().stream().map(Trainattend::getUname).toList());
        assertNull(read.getPaper());

        Trainplan q = new Trainplan();
        q.setCid(cid);
        // The newest plan is listed first.
        assertEquals(List.of(other.getId(), p.getId()), listed(q));
        q.setName("消防");
        assertEquals(List.of(p.getId()), listed(q));

        Trainpapers paper = new Trainpapers();
        paper.setPlanid(p.getId());
        paper.setRemark("签到表在档案室");
        paper.setSignfiles(List.of(file(1, "/oss/sign.pdf")));
        paper.setMedias(List.of(file(2, "/oss/a.mp4"), file(2, "/oss/b.mp4")));
        paper.setOtherfiles(List.of(file(3, "")));
        // The update below replaces the documents and attendants. Two documents come back, not the
        // three that adding would leave, and the other file with a blank URL is dropped.
        read.setDocs(List.of(doc("doc"), doc("pdf")));
        read.setAttends(List.of(attend("李四")));
        read.setPaper(paper);
        service.update(read);
        read = service.get(p.getId());
        assertEquals(2, read.getDocs().size());
        assertEquals(List.of("李四"), read.getAttends().stream().map(Trainattend::getUname).toList());
        assertEquals("签到表在档案室", read.getPaper().getRemark());
        assertEquals(1, read.getPaper().getSignfiles().size());
        assertEquals(2, read.getPaper().getMedias().size());

        // The change carries only an id, so score, finish and updateSelective each write just the
        // fields set at their call.
        TrainplanWithBLOBs change = new TrainplanWithBLOBs();
        change.setId(p.getId());
        change.setScore(90);
        service.score(change);
        change.setSummary("效果良好");
        change.setOtherfiles(List.of(file(4, "/oss/sum.doc"), file(4, null)));
        service.finish(change);
        // The score is cleared before updateSelective, and the stored 90 survives, so null fields
        // are not written.
        change.setScore(null);
        change.setTeacher("王老师");
        service.updateSelective(change);
        read = service.get(p.getId());
        assertEquals(90, read.getScore());
        assertEquals("效果良好", read.getSummary());
        assertEquals("王老师", read.getTeacher());
        // The finish call drops the type 4 file with a null URL.
        assertEquals(List.of("/oss/sum.doc"), read.getOtherfiles().stream().map(TrainPaperFile::getFileurl).toList());

        // Both plans go to 3, then the other moves on to 5, so filtering by status 3 finds only p.
        service.updateState(List.of(p.getId(), other.getId()), (byte) 3);
        service.updateState(other.getId(), (byte) 5);
        q.setName(null);
        q.setStatus((byte) 3);
        assertEquals(List.of(p.getId()), listed(q));

        // The delete takes the id as a string and also removes the plan's documents, attendants
        // and paper.
        service.delete(String.valueOf(p.getId()));
        q.setStatus(null);
        assertEquals(List.of(other.getId()), listed(q));
        assertTrue(docs.selectByTid(p.getId()).isEmpty() && attends.listByTid(p.getId()).isEmpty());
        assertNull(papers.getByPid(p.getId()));
    }

    // Documents and results one by one and in batches; paper files by record and type
    @Test
    void subRecordServices() {
        // plan() already stores one ppt document, so after d is added there are 2. Deleting d
        // leaves 1 for deleteByTid.
        int tid = plan("职业卫生培训").getId();
        Traindoc d = doc("xls");
        d.setTid(tid);
        docs.insert(d);
        d.setName("名单");
        assertEquals(1, docs.update(d));
        assertEquals("名单", docs.get(d.getId()).getName());
        assertEquals(2, docs.selectByTid(tid).size());
        assertEquals(1, docs.delete(d.getId()));
        assertEquals(1, docs.deleteByTid(tid));

        Trainresult r = new Trainresult();
        r.setTid(tid);
        r.setUname("张三");
        results.insert(r);
        Trainresult r2 = new Trainresult();
        r2.setTid(tid);
        r2.setUname("李四");
        // addBatch returns the number of rows added, and a null list gives 0.
        assertEquals(1, results.addBatch(List.of(r2)));
        assertEquals(0, results.addBatch(null));
        r.setScore(85);
        r.setIspass((byte) 1);
        assertEquals(1, results.update(r));
        assertEquals(85, results.get(r.getId()).getScore());
        // The plan read back carries its results in insertion order.
        assertEquals(List.of("张三", "李四"), service.get(tid).getResults().stream().map(Trainresult::getUname).toList());
        assertEquals(1, results.delete(r.getId()));
        assertEquals(1, results.deleteByTid(tid));

        Trainpapers paper = new Trainpapers();
        paper.setPlanid(tid);
        paper.setSignfiles(List.of(file(1, "/oss/s.pdf")));
        assertEquals(1, papers.insert(paper));
        assertEquals(0, papers.insert(null));
        assertEquals(1, papers.getByPid(tid).getSignfiles().size());
        // The search matches the paper's id and type 1 but leaves the URL null, so it finds the
        // sign file; with type 2 it finds nothing.
        TrainPaperFile byType = file(1, null);
        byType.setPid(paper.getId());
        assertEquals(1, files.selectByInfo(byType).size());
        byType.setType(2);
        assertTrue(files.selectByInfo(byType).isEmpty());
        // After one media file is added the paper holds 2 files. deleteByInfo removes only the
        // type 2 one, and deleteByPid removes the remaining sign file.
        byType.setFileurl("/oss/m.mp4");
        assertEquals(1, files.addBatch(List.of(byType)));
        assertEquals(2, files.selectByPid(paper.getId()).size());
        assertEquals(1, files.deleteByInfo(byType));
        assertEquals(1, files.deleteByPid(paper.getId()));
        assertTrue(files.selectByPid(paper.getId()).isEmpty());
        assertEquals(1, papers.deleteByPid(tid));
        assertNull(papers.getByPid(tid));
    }

    private byte status(int id) {
        return service.get(id).getStatus();
    }

    // An approved end of the plan's workflow moves it 1, 3, 5, 7, 9; a refused or unfinished one leaves it;
    // the approval page follows the stage
    @Test
    void workflowMovesStage() {
        int id = plan("流程培训").getId();
        // A page opened without approval points to the plan page with approve=0.
        assertEquals("forward:/trainPlans/plan?approve=0&id=" + id, service.getBusinessPath(id, false));
        WorkFlowParam param = new WorkFlowParam("trainPlans", id);
        param.setEnd(true);
        // An end that is not approved, then an approval that is not the end, both leave the plan
        // at stage 1.
        service.workflow(param, null);
        param.setEnd(false);
        param.setApproved(true);
        service.workflow(param, null);
        assertEquals(1, status(id));
        param.setEnd(true);
        // Each approved end adds 2 to the stage and stops at 9: 1 goes to 3, 5, 7 and 9, and the
        // fifth step stays at 9.
        for (int next : new int[] {3, 5, 7, 9, 9}) {
            service.workflow(param, null);
            assertEquals(next, status(id));
        }
        // At stage 9 the approve task forwards to the finish page with approve=1.
        assertEquals("forward:/trainPlans/finish?approve=1&id=" + id, workflows.doTask("trainPlans", id, "approve"));
        // Status 2 is no stage, so the approval page falls back to /commons/404.
        service.updateState(id, (byte) 2);
        assertEquals("/commons/404", service.getBusinessPath(id, true));
    }

    // The direct advance moves the plan one stage and writes a passed approval row for the new stage; a plan in
    // no stage that advances is not found and stays
    @Test
    void directAdvance() {
        // The staff id equals cid so the approval rows can be checked by their createBy.
        Staff staff = new Staff();
        staff.setId(cid);
        WebLayer.signIn(staff, cid, 1);
        int id = plan("直接推进").getId();
        // From stage 1 the first advance redirects to prepare and sets stage 3; the second
        // redirects to implement and sets stage 5.
        assertEquals("redirect:prepare?id=" + id, service.goNextState(id));
        assertEquals("redirect:implement?id=" + id, service.goNextState(id));
        WebLayer.signOut();
        assertEquals(5, status(id));
        // Plans are modular 9 here. The stage 3 row is passed and counted once, has status 3 and
        // no workflow id, and was created by the signed-in staff.
        List<WfModular> rows = workflows.selectWfModularByModularIdAndSolutionIdAndStageId((byte) 9, id, 3);
        WfModular row = rows.get(0);
        assertEquals(1, rows.size());
        assertEquals((byte) 1, row.getApproveResult());
        assertEquals(1, row.getApproveNum());
        assertEquals(3, row.getStatus());
        assertNull(row.getWorkflowId());
        assertEquals(cid, row.getCreateBy());
        assertEquals(1, workflows.selectWfModularByModularIdAndSolutionIdAndStageId((byte) 9, id, 5).size());
        service.updateState(id, (byte) 2);
        // From status 2 the advance returns /commons/404 and does not change the status.
        assertEquals("/commons/404", service.goNextState(id));
        assertEquals(2, status(id));
    }
}
