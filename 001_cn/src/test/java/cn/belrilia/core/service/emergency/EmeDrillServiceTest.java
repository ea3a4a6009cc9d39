/*
 * Integration tests of the emergency drill services on a full Spring Boot context, with the Snaker
 * engine taken from SnakerEngineFacets. A drill moves through stages by phase number (plan,
 * scheme, record, summary, finish), and the tests save each stage's data and files, advance phases
 * directly or through workflow steps built by WebLayer.step, and check the approval ledger rows.
 * Notices go to staff receivers. Feedback on a notice completes a Snaker task as the staff member
 * signed in through WebLayer, so the sign-in has to come before the call and be undone after it.
 */
package cn.belrilia.core.service.emergency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.emergency.EmeDrill;
import cn.belrilia.core.model.emergency.EmeDrillinform;
import cn.belrilia.core.model.emergency.EmeDrillpeople;
import cn.belrilia.core.model.emergency.EmeDrillrecordWithBLOBs;
import cn.belrilia.core.model.emergency.EmeDrillstorefile;
import cn.belrilia.core.model.emergency.EmeDrillsumWithBLOBs;
import cn.belrilia.core.model.emergency.EmeDrillteam;
import cn.belrilia.core.model.file.Filegroup;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.snaker.engine.SnakerEngine;
import org.snaker.engine.SnakerException;
import org.snaker.engine.access.QueryFilter;
import org.snaker.engine.entity.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class EmeDrillServiceTest {
    @Autowired
    EmeDrillService service;

    @Autowired
    EmeDrillteamService teamService;

    @Autowired
    GeneralWorkFlowService workflowService;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    SnakerEngineFacets facets;

    /**
     * A company id taken from the clock; with JUnit's default per-method lifecycle each test has
     * its own value, and cid, cid + 1 and cid + 2 also serve as staff uids.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * One file entry with only its url set, the form the stages' file lists take here.
     */
    static List<Filegroup> files(String url) {
        Filegroup f = new Filegroup();
        f.setFileurl(url);
        return List.of(f);
    }

    static List<String> urls(List<Filegroup> files) {
        return files.stream().map(Filegroup::getFileurl).toList();
    }

    static EmeDrillpeople actor(Integer staffId) {
        EmeDrillpeople p = new EmeDrillpeople();
        p.setStaffid(staffId);
        return p;
    }

    /**
     * Inserts a drill of this company in phase 1 with status 0, two actors and one scheme file;
     * insert sets the id on d, which callers read.
     */
    EmeDrill drill(String name) {
        EmeDrill d = new EmeDrill();
        d.setCid(cid);
        d.setDrillname(name);
        d.setPhase(1);
        d.setStatus(0);
        // an actor without staff is left out
        d.setActors(List.of(actor(11), actor(null)));
        d.setSchemeFiles(files("/s/plan.doc"));
        service.insert(d);
        return d;
    }

    // A plan reads back with its actors, scheme files and teams; the scheme, record, summary and archive
    // stages save their data and files; saving the record again keeps the one record
    @Test
    void planAndStages() {
        EmeDrill d = drill("火灾演练");
        EmeDrillteam t = new EmeDrillteam();
        t.setDrillid(d.getId());
        t.setTeamname("指挥组");
        teamService.insert(t);
        EmeDrill read = service.get(d.getId());
        // Phase 1 reads back under the name 计划.
        assertEquals("计划", read.getPhasename());
        assertEquals(List.of(11), read.getActors().stream().map(EmeDrillpeople::getStaffid).toList());
        assertEquals(List.of("/s/plan.doc"), urls(read.getSchemeFiles()));
        // The team added through EmeDrillteamService reads back in the drill's leaders list.
        assertEquals(List.of("指挥组"), read.getLeaders().stream().map(EmeDrillteam::getTeamname).toList());
        assertNull(read.getRecord());

        // scheme replaces the actors and the scheme files: afterwards only actor 12 and v2.doc
        // remain.
        read.setFaSpecific("检验预案");
        read.setActors(List.of(actor(12)));
        read.setSchemeFiles(files("/s/v2.doc"));
        service.scheme(read);
        EmeDrillrecordWithBLOBs record = new EmeDrillrecordWithBLOBs();
        record.setManagername("李四");
        record.setSignFiles(files("/r/sign.jpg"));
        read.setRecord(record);
        read.setDrillposition("罐区");
        // record also saves drill fields such as drillposition, along with the record and its sign
        // files.
        service.record(read);
        // The second save passes the stored record with its id, so it updates that record: the id
        // stays, 李四 is kept and the comment is added.
        record = service.get(d.getId()).getRecord();
        record.setComment("顺利");
        read.setRecord(record);
        service.record(read);
        EmeDrillsumWithBLOBs sum = new EmeDrillsumWithBLOBs();
        sum.setSumOutline("达到目的");
        sum.setFiles(files("/m/sum.doc"));
        read.setSummary(sum);
        service.summary(read);
        EmeDrillstorefile store = new EmeDrillstorefile();
        store.setStorefiles(files("/a/all.zip"));
        read.setStoreFile(store);
        // finish saves the archive files of the store-file entry.
        service.finish(read);

        read = service.get(d.getId());
        assertEquals("检验预案", read.getFaSpecific());
        assertEquals("罐区", read.getDrillposition());
        assertEquals(List.of(12), read.getActors().stream().map(EmeDrillpeople::getStaffid).toList());
        assertEquals(List.of("/s/v2.doc"), urls(read.getSchemeFiles()));
        assertEquals(record.getId(), read.getRecord().getId());
        assertEquals("李四", read.getRecord().getManagername());
        assertEquals("顺利", read.getRecord().getComment());
        assertEquals(List.of("/r/sign.jpg"), urls(read.getRecord().getSignFiles()));
        assertEquals("达到目的", read.getSummary().getSumOutline());
        assertEquals(List.of("/m/sum.doc"), urls(read.getSummary().getFiles()));
        assertEquals(List.of("/a/all.zip"), urls(read.getStoreFile().getStorefiles()));

        t.setDuty("统一指挥");
        teamService.update(t);
        assertEquals("统一指挥", teamService.selectDetailById(t.getId()).getDuty());
        teamService.delete(t.getId());
        assertTrue(teamService.listByPid(d.getId()).isEmpty());
    }

    static List<String> names(List<EmeDrill> list) {
        return list.stream().map(EmeDrill::getDrillname).toList();
    }

    // The company's list searched by name; everything saved at once (new and again); update, end, delete
    @Test
    void listAllUpdateDelete() {
        EmeDrill a = drill("火灾演练"), b = drill("泄漏演练");
        EmeDrill q = new EmeDrill();
        q.setCid(cid);
        // Both drills of the company come back with the later one first, and a name filter matches
        // part of the name.
        assertEquals(List.of("泄漏演练", "火灾演练"), names(service.list(q)));
        q.setDrillname("泄漏");
        assertEquals(List.of("泄漏演练"), names(service.list(q)));

        EmeDrill all = new EmeDrill();
        all.setCid(cid);
        all.setDrillname("综合演练");
        all.setPhase(11);
        all.setRecord(new EmeDrillrecordWithBLOBs());
        EmeDrillsumWithBLOBs sum = new EmeDrillsumWithBLOBs();
        sum.setResultissue("无");
        all.setSummary(sum);
        all.setStoreFile(new EmeDrillstorefile());
        all.setSchemeFiles(files("/s/all.doc"));
        // all saves plan, record, summary, store file and scheme files at once. The first call
        // creates the drill and sets its id on all, so the second call updates the name of the
        // same drill.
        service.all(all);
        all.setDrillname("综合演练二");
        service.all(all);
        EmeDrill read = service.get(all.getId());
        assertEquals("综合演练二", read.getDrillname());
        // A drill in phase 11 reports the page name all.
        assertEquals("all", read.getPagename());
        assertEquals("无", read.getSummary().getResultissue());
        assertEquals(List.of("/s/all.doc"), urls(read.getSchemeFiles()));

        b.setDrillposition("码头");
        service.update(b);
        assertEquals("码头", service.get(b.getId()).getDrillposition());
        service.end(List.of(a.getId(), b.getId()), 2);
        // A null id list is accepted and changes nothing.
        service.end(null, 2);
        q.setDrillname(null);
        q.setStatus(2);
        assertEquals(List.of("泄漏演练", "火灾演练"), names(service.list(q)));
        // delete returns the number of rows removed, 1 for a; with the status filter cleared, the
        // combined drill and b remain, the later one first.
        assertEquals(1, service.delete(a.getId()));
        q.setStatus(null);
        assertEquals(List.of("综合演练二", "泄漏演练"), names(service.list(q)));
    }

    // Without approval the drill goes 1, 3, 5, 7, 9 to 11 (status 1), each step writing an approved ledger row
    // for the stage it leaves; an approved end of a workflow step advances the same way, other steps do not
    @Test
    void directAdvanceAndApproval() {
        int id = drill("流程演练").getId();
        // approve true forwards to the page of the current stage with approve=1, and phase 1 is
        // the plan page.
        assertEquals("forward:/emeDrills/plan?approve=1&id=" + id, service.getBusinessPath(id, true));
        // Each goNextState moves the phase on by two and redirects to the next stage's page: 1
        // goes to 3, the scheme page.
        assertEquals("redirect:/emeDrills/scheme?id=" + id, service.goNextState(id));
        assertEquals("forward:/emeDrills/scheme?approve=0&id=" + id, service.getBusinessPath(id, false));
        // These two calls move 3 to 5 and 5 to 7; the next moves 7 to 9, the finish page, and the
        // last moves 9 to 11, sets status 1 and redirects to the list filtered by status 1.
        service.goNextState(id);
        service.goNextState(id);
        assertEquals("redirect:/emeDrills/finish?id=" + id, service.goNextState(id));
        assertEquals("redirect:/emeDrills?status=1", service.goNextState(id));
        EmeDrill read = service.get(id);
        assertEquals(11, read.getPhase());
        assertEquals(1, read.getStatus());
        // In phase 11, doTask forwards to the all page whatever its second argument is.
        assertEquals("forward:/emeDrills/all?approve=1&id=" + id, service.doTask(id, "any"));
        // Each stage left behind has exactly one ledger row for the emeDrills module, in status 0
        // with approveResult 1.
        for (int phase : new int[]{1, 3, 5, 7, 9}) {
            List<WfModular> rows = workflowService.selectWfModularByModularIdAndSolutionIdAndStageId(
                    Modulars.emeDrills.getValue(), id, phase);
            assertEquals(1, rows.size());
            assertEquals(0, rows.get(0).getStatus());
            assertEquals((byte) 1, rows.get(0).getApproveResult());
        }

        int other = drill("审批演练").getId();
        // The first two steps leave the drill in phase 1; only the step built with both flags true
        // moves it to 3, and status stays 0 because 3 is not the last phase.
        service.workflow(WebLayer.step(other, false, true), 1);
        service.workflow(WebLayer.step(other, true, false), 1);
        assertEquals(1, service.get(other).getPhase());
        service.workflow(WebLayer.step(other, true, true), 1);
        assertEquals(3, service.get(other).getPhase());
        assertEquals(0, service.get(other).getStatus());
    }

    /**
     * Inserts a valid staff row of this company with the given uid and returns its id; notices
     * refer to staff by this id, while the feedback receiver is given as the uid.
     */
    int staff(int uid) {
        return Rows.insert(jdbc, "staff", Map.of("cid", cid, "uid", uid, "isvalid", 1));
    }

    static List<Integer> managers(List<EmeDrillinform> informs) {
        return informs.stream().map(EmeDrillinform::getDeptmanager).toList();
    }

    // Notices go to the receivers that are staff (the rest is skipped) and replace earlier ones
    @Test
    void notices() {
        int id = drill("通知演练").getId();
        int s1 = staff(cid), s2 = staff(cid + 1);
        WorkFlowParam p = WebLayer.step(id, false, false);
        // The receiver list mixes both staff ids with a non-number and an id that no staff row
        // has; notices are expected for s1 and s2 only, in list order.
        p.setReceiver(s1 + ",x,999999999," + s2);
        p.setNeedfeedback(true);
        service.updateForInitiateInform(p, 1);
        assertEquals(List.of(s1, s2), managers(service.getInforms(id)));
        p.setReceiver("" + s2);
        p.setNeedfeedback(false);
        // workflowInform replaces the earlier notices, so only s2 remains.
        service.workflowInform(p, 1);
        assertEquals(List.of(s2), managers(service.getInforms(id)));
        assertEquals("forward:/emeDrills/inform?id=" + id, service.getInformPath(id));
    }

    // the web layer's part: the order of a one-task process whose task waits for the actors in variable "group"
    int startTask(String group) {
        // The process name includes cid, so each test deploys under its own name; the single task
        // is assigned to the actors held in the process variable group.
        String xml = "<process name=\"drill" + cid + "\"><start name=\"start\"><transition to=\"feedback\"/></start>"
                + "<task name=\"feedback\" assignee=\"group\"><transition to=\"end\"/></task><end name=\"end\"/></process>";
        SnakerEngine engine = facets.getEngine();
        String process = engine.process().deploy(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The variables go in as a mutable HashMap rather than the immutable Map.of result, and
        // web is recorded as the operator of the start.
        Order o = engine.startInstanceById(process, "web", new HashMap<>(Map.of("group", group)));
        // Returns the first active task of the new order; its string id is parsed as an int for
        // WorkFlowParam, and parseInt would throw if the id were not numeric.
        return Integer.parseInt(engine.query().getActiveTasks(new QueryFilter().setOrderId(o.getId())).get(0).getId());
    }

    // A receiver's feedback is written to his notice and ends the notice's snaker task as the signed-in staff
    // member; one who is not in the task's group is refused and leaves notice and task as they were
    @Test
    void feedbackEndsTask() {
        int id = drill("反馈演练").getId();
        // Creates the staff row with uid cid + 2 and a notice from that staff member on stage 1,
        // which the feedback later fills.
        int uid = cid + 2, s = staff(uid);
        service.addInform(s, id, 1);
        int task = startTask("g" + cid);
        WorkFlowParam p = WebLayer.step(id, false, false);
        // The receiver is the staff member's uid, and the task id ties the feedback to the task
        // started above.
        p.setReceiver("" + uid);
        p.setTaskId(task);
        EmeDrillinform feedback = new EmeDrillinform();
        feedback.setIsagreed((byte) 1);
        feedback.setSuggestion("同意");
        Staff staff = new Staff();
        staff.setId(s);
        try {
            // Signed in without the group g + cid, the staff member is not an actor of the task,
            // so Snaker refuses: the task stays active and the notice keeps isagreed null.
            WebLayer.signIn(staff, cid, uid);
            assertThrows(SnakerException.class, () -> service.InitiateFeedback(p, feedback));
            assertNotNull(facets.getEngine().query().getTask("" + task));
            assertNull(service.getInforms(id).get(0).getIsagreed());
            // Signed in again with the group, the same feedback is accepted.
            WebLayer.signIn(staff, cid, uid, "g" + cid);
            service.InitiateFeedback(p, feedback);
        } finally {
            // The sign-in is cleared even when an assertion fails, so it does not leak into later
            // tests.
            WebLayer.signOut();
        }
        EmeDrillinform read = service.getInforms(id).get(0);
        assertEquals((byte) 1, read.getIsagreed());
        assertEquals("同意", read.getSuggestion());
        assertNotNull(read.getFeedbacktime());
        // The task is no longer active, and its history records the staff id as the operator.
        assertNull(facets.getEngine().query().getTask("" + task));
        assertEquals("" + s, facets.getEngine().query().getHistTask("" + task).getOperator());
    }
}
