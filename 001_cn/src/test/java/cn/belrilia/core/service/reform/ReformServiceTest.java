/*
 * Checks ReformService's steps for an item after its notice: start, feedback with files,
 * acceptance across several items with counted replies, a summary that can open a child item, and
 * finish. Each test builds its items with started(), which saves the item, solution and phase. It
 * then calls the service in sequence and reads the results back through ReformItemService.
 */
package cn.belrilia.core.service.reform;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.reform.RefReformacceptanceWithBLOBs;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReforminform;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefReformworkflow;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ReformServiceTest {
    @Autowired
    private ReformService service;

    @Autowired
    private ReformItemService items;

    @Autowired
    private ReformPhaseService phases;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /** An item with its solution and phase, as the rectification notice leaves it. */
    private RefReformitemWithBLOBs started() {
        RefReformitemWithBLOBs i = new RefReformitemWithBLOBs();
        i.setCid(cid);
        i.setItemtype(1);
        service.createRefItemAndSolution(i, new RefReformsolutionWithBLOBs());
        RefReformphase p = new RefReformphase();
        p.setCid(cid);
        p.setItemid(i.getId());
        phases.create(p);
        return i;
    }

    /**
     * Builds a flow for the given item and phase at status 0, in the form that start and feedback
     * receive it.
     */
    private static RefReformworkflow flow(int itemid, int phase) {
        RefReformworkflow f = new RefReformworkflow();
        f.setItemid(itemid);
        f.setPhase(phase);
        f.setStatus(0);
        return f;
    }

    // Start receives the notice; feedback stores files typed 11, 12 or, without files, moves the phase
    @Test
    void startAndFeedback() {
        RefReformitemWithBLOBs i = started();
        assertTrue(items.getItem(i.getId()).getSolution().getSolutionno().startsWith("Solution"));
        // start returns 1 and moves the item to phase 2: the status and flow phase are both 2, and
        // the phase is marked received and given a Feedback-prefixed number.
        assertEquals(1, service.start(flow(i.getId(), 2)));
        RefReformitemWithBLOBs read = items.getItem(i.getId());
        assertEquals(2, read.getItemstatus());
        assertEquals(2, read.getFlow().getPhase());
        assertEquals((byte) 1, read.getPhase().getIsreceive());
        assertTrue(read.getPhase().getFeedbackno().startsWith("Feedback"));

        RefReformfile photo = new RefReformfile();
        photo.setFile(insert(jdbc, "file", Map.of("filename", "整改后.jpg")));
        RefReformfile video = new RefReformfile();
        video.setFile(insert(jdbc, "file", Map.of("filename", "整改后.mp4")));
        read.setFileList(List.of(photo, video));
        // With two files, feedback returns 2; without files and with a flow at phase 3, it returns
        // 1 and moves the item to status 3.
        assertEquals(2, service.feedback(read, 5));
        read.setFileList(null);
        read.setFlow(flow(i.getId(), 3));
        assertEquals(1, service.feedback(read, 5));

        RefReformitemWithBLOBs back = items.getItem(i.getId());
        // The stored file types come back as 11 and 12, in the order the files were given.
        assertEquals(List.of((byte) 11, (byte) 12), back.getFileList().stream().map(RefReformfile::getFiletype).toList());
        assertEquals(3, back.getItemstatus());
        // The feedbacker is the 5 passed to feedback, and the phase now has an Accept-prefixed
        // number.
        assertEquals(5, back.getPhase().getFeedbacker());
        assertTrue(back.getPhase().getAcceptno().startsWith("Accept"));
    }

    // Acceptors added once per item, replies counted; a failed summary opens a child item; finish
    @Test
    void acceptSummaryFinish() {
        RefReformitemWithBLOBs a = started();
        RefReformitemWithBLOBs b = started();
        String idlist = a.getId() + "," + b.getId();
        // For two items with manager 31 and helpers 32 and 33, the first call returns 10 and the
        // repeat returns 2, since acceptors are added only once per item.
        assertEquals(10, service.accept(idlist, List.of(31), List.of(32, 33)));
        assertEquals(2, service.accept(idlist, List.of(31), List.of(32, 33)));
        RefReforminform inform = service.getInformInfo(a.getId());
        assertTrue(inform.getInformno().startsWith("RefInform"));
        // The inform counts show a total of 3, matching the three acceptors passed in, with 2
        // unreplied and none abnormal.
        assertEquals(List.of(3, 2, 0), List.of(inform.getTotal(), inform.getUnreply(), inform.getAbnormal()));
        RefReformphase phase = items.getItem(a.getId()).getPhase();
        assertEquals(31, phase.getAcceptmanager());
        assertTrue(phase.getResultno().startsWith("Result"));

        // Helper 32 replies with a remark on both items; the unreplied count falls to 1 and the
        // abnormal count rises to 1.
        assertEquals(2, service.acceptHelper(idlist, 32, "通风仍不足"));
        inform = service.getInformInfo(a.getId());
        assertEquals(List.of(3, 1, 1), List.of(inform.getTotal(), inform.getUnreply(), inform.getAbnormal()));
        inform.setInformno("TZ-" + cid);
        service.updateInform(inform);
        assertEquals("TZ-" + cid, service.getInformInfo(a.getId()).getInformno());

        RefReformitemWithBLOBs read = items.getItem(a.getId());
        RefReformacceptanceWithBLOBs manager = read.getAcceptList().get(0);
        manager.setOpinion((byte) 0);
        manager.setIsfinish((byte) 1);
        // The manager's entry, marked finished with opinion 0, is passed as the accept; the child
        // carries a description and an empty phase.
        read.setAccept(manager);
        RefReformitemWithBLOBs child = new RefReformitemWithBLOBs();
        child.setDescription("复查仍不合格");
        child.setPhase(new RefReformphase());
        read.setChild(child);
        service.summary(read);
        assertEquals((byte) 1, service.getHelperInfo(manager.getId()).getIsfinish());
        // The summary counts show a total of 3 with 2 unreplied.
        assertEquals(List.of(3, 2), List.of(service.getSummaryInfo(a.getId()).getTotal(), service.getSummaryInfo(a.getId()).getUnreply()));
        // summary saved the child and set its id; the child points back to a as its parent, with
        // status 1, flow status 0 and a RefInform-prefixed number.
        RefReformitemWithBLOBs opened = items.getItem(child.getId());
        assertEquals(a.getId(), opened.getPid());
        assertEquals(1, opened.getItemstatus());
        assertEquals(0, opened.getFlow().getStatus());
        assertTrue(opened.getPhase().getInformno().startsWith("RefInform"));

        // phase was read before summary, and finish saves its resultrecorder.
        phase.setResultrecorder(31);
        read.setPhase(phase);
        service.finish(read);
        assertEquals(31, items.getItem(a.getId()).getPhase().getResultrecorder());
    }
}
