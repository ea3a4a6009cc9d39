package cn.belrilia.core.service.train;

import static cn.belrilia.core.service.train.TrainPlanServiceTest.file;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.TrainPaperFile;
import cn.belrilia.core.model.train.Trainsummarize;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class TrainsummarizeServiceTest {
    @Autowired
    private TrainsummarizeService service;
    @Autowired
    private TrainPaperFileService files;
    @Autowired
    private GeneralWorkFlowService workflows;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private Trainsummarize summary(int year, List<TrainPaperFile> attached) {
        Trainsummarize s = new Trainsummarize();
        s.setCid(cid);
        s.setYear(year);
        s.setTitle(year + "年度培训总结");
        s.setPhase("1");
        s.setStatus("0");
        s.setFiles(attached);
        assertEquals(1, service.insert(s));
        return s;
    }

    private List<Integer> listed(Trainsummarize q) {
        return service.list(q).stream().map(Trainsummarize::getId).toList();
    }

    // J105: annual summaries with their files: add, list, update (files replaced), end, delete
    @Test
    void summaries() {
        Trainsummarize s = summary(2024, List.of(file(4, "/oss/a.doc"), file(4, "")));
        Trainsummarize other = summary(2025, null);
        assertEquals(List.of("/oss/a.doc"), service.get(s.getId()).getFiles().stream().map(TrainPaperFile::getFileurl).toList());
        Trainsummarize q = new Trainsummarize();
        q.setCid(cid);
        assertEquals(List.of(other.getId(), s.getId()), listed(q));
        q.setYear(2024);
        assertEquals(List.of(s.getId()), listed(q));

        Trainsummarize change = new Trainsummarize();
        change.setId(s.getId());
        change.setContent("全年培训 12 次");
        change.setFiles(List.of(file(4, "/oss/b.doc"), file(4, "/oss/c.doc")));
        assertEquals(1, service.update(change));
        Trainsummarize read = service.get(s.getId());
        assertEquals("全年培训 12 次", read.getContent());
        assertEquals("2024年度培训总结", read.getTitle());
        assertEquals(List.of("/oss/b.doc", "/oss/c.doc"), read.getFiles().stream().map(TrainPaperFile::getFileurl).toList());

        service.end(new String[] {String.valueOf(s.getId()), String.valueOf(other.getId())});
        q.setYear(null);
        q.setStatus("1");
        assertEquals(List.of(other.getId(), s.getId()), listed(q));
        assertEquals(1, service.delete(s.getId()));
        assertEquals(List.of(other.getId()), listed(q));
        assertTrue(files.selectByPid(s.getId()).isEmpty());
    }

    // J105: an approved end of the workflow ends the summary, a refused one leaves it; the direct advance writes a
    // passed approval row for its stage and ends it
    @Test
    void workflowAndDirectAdvance() {
        Trainsummarize s = summary(2023, null);
        WorkFlowParam param = new WorkFlowParam("trainSummarizes", s.getId());
        param.setEnd(true);
        service.workflow(param, null);
        assertEquals("0", service.get(s.getId()).getStatus());
        param.setApproved(true);
        service.workflow(param, null);
        assertEquals("1", service.get(s.getId()).getStatus());
        assertEquals("forward:/trainSummarizes/info?approve=1&id=" + s.getId(),
                workflows.doTask("trainSummarizes", s.getId(), "approve"));
        assertEquals("forward:/trainSummarizes/info?approve=0&id=" + s.getId(), service.getBusinessPath(s.getId(), false));

        Staff staff = new Staff();
        staff.setId(cid);
        WebLayer.signIn(staff, cid, 1);
        try {
            Trainsummarize direct = summary(2022, null);
            assertEquals("redirect:info?id=" + direct.getId(), service.goNextState(direct.getId()));
            assertEquals("1", service.get(direct.getId()).getStatus());
            List<WfModular> rows = workflows.selectWfModularByModularIdAndSolutionIdAndStageId((byte) 13, direct.getId(), 1);
            assertEquals(1, rows.size());
            assertEquals((byte) 1, rows.get(0).getApproveResult());
            assertEquals(0, rows.get(0).getStatus());
            assertEquals(cid, rows.get(0).getCreateBy());
        } finally {
            WebLayer.signOut();
        }
    }
}
