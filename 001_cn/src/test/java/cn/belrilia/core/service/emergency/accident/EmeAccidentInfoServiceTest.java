/*
 * Integration tests for the accident-report service, run against the full application and its
 * database. A helper saves a report with a description and lists of occurrences, reporters and
 * files through insertOrUpdate. The first test reads the report back with get, saves it again to
 * replace its children, filters the list by status and moves rows with updateState. The second
 * test drives the approval workflow, or the direct close when no approval is used, and reads the
 * workflow ledger rows written for the report.
 */
package cn.belrilia.core.service.emergency.accident;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfo;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfoWithBLOBs;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribeWithBLOBs;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappens;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeport;
import cn.belrilia.core.model.file.Filegroup;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class EmeAccidentInfoServiceTest {
    @Autowired
    EmeAccidentInfoService service;

    @Autowired
    GeneralWorkFlowService workflowService;

    /**
     * Company id from the clock, so the reports each test creates are kept apart from other rows.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    static EmeAccidentinfohappens happen(String org) {
        EmeAccidentinfohappens h = new EmeAccidentinfohappens();
        h.setOrgname(org);
        return h;
    }

    static EmeAccidentinforeport report(Integer staffId, String name) {
        EmeAccidentinforeport r = new EmeAccidentinforeport();
        r.setReportstaffid(staffId);
        r.setReportstaffname(name);
        r.setReporttime(new Date());
        return r;
    }

    static Filegroup file(String url) {
        Filegroup f = new Filegroup();
        f.setFileurl(url);
        return f;
    }

    /**
     * Builds and saves a report of type 1 and level 2 with a description, two occurrences, two
     * reporters and two files; insertOrUpdate must set the id on the object, since callers read
     * getId() next.
     */
    EmeAccidentinfoWithBLOBs accident(String name) {
        EmeAccidentinfoWithBLOBs a = new EmeAccidentinfoWithBLOBs();
        a.setCid(cid);
        a.setName(name);
        a.setType((byte) 1);
        a.setLevel((byte) 2);
        a.setHappentime(new Date());
        EmeAccidentinfodescribeWithBLOBs desc = new EmeAccidentinfodescribeWithBLOBs();
        desc.setMorbidity("急性中毒");
        desc.setCnumber(3);
        a.setDesc(desc);
        // rows without a department, a reporting staff member or a file address are left out
        a.setHappens(List.of(happen("一车间"), happen(null)));
        a.setReports(List.of(report(7, "张三"), report(null, "无人")));
        a.setFiles(List.of(file("/f/a.jpg"), file("")));
        service.insertOrUpdate(a);
        return a;
    }

    static List<Integer> ids(List<EmeAccidentinfo> list) {
        return list.stream().map(EmeAccidentinfo::getId).toList();
    }

    // A new report starts in phase 1, status 0, and reads back with its occurrences, description, report
    // chain and files; saving again replaces the children; the list filters by status and updateState moves rows
    @Test
    void reportWithChildren() {
        // The helper never sets phase or status, so the service supplies 1 and 0 on a new report,
        // and type 1 and level 2 read back as their display names.
        EmeAccidentinfoWithBLOBs a = accident("氯气泄漏");
        EmeAccidentinfoWithBLOBs read = service.get(a.getId());
        assertEquals((byte) 1, read.getPhase());
        assertEquals((byte) 0, read.getStatus());
        assertEquals("职业病危害事故", read.getTypename());
        assertEquals("较大事故", read.getLevelname());
        assertEquals(List.of("一车间"), read.getHappens().stream().map(EmeAccidentinfohappens::getOrgname).toList());
        assertEquals((byte) 0, read.getHappens().get(0).getIsvalid());
        assertEquals("急性中毒", read.getDesc().getMorbidity());
        assertEquals(3, read.getDesc().getCnumber());
        assertEquals(List.of("张三"), read.getReports().stream().map(EmeAccidentinforeport::getReportstaffname).toList());
        assertEquals(List.of("/f/a.jpg"), read.getFiles().stream().map(Filegroup::getFileurl).toList());

        // Saving the object that was read back keeps its id, so this call takes the update path.
        read.setName("氯气泄漏（复核）");
        read.setHappens(List.of(happen("二车间"), happen("三车间")));
        read.getDesc().setDeathnumber(0);
        // Null reporter and file lists clear the stored children, which then read back as empty
        // lists rather than null.
        read.setReports(null);
        read.setFiles(null);
        service.insertOrUpdate(read);
        EmeAccidentinfoWithBLOBs again = service.get(a.getId());
        assertEquals("氯气泄漏（复核）", again.getName());
        assertEquals(2, again.getHappens().size());
        // The description keeps its id, so it is updated in place, while the single occurrence is
        // replaced by the two new ones.
        assertEquals(read.getDesc().getId(), again.getDesc().getId());
        assertEquals(0, again.getDesc().getDeathnumber());
        assertTrue(again.getReports().isEmpty());
        assertTrue(again.getFiles().isEmpty());

        EmeAccidentinfoWithBLOBs b = accident("噪声");
        EmeAccidentinfo query = new EmeAccidentinfo();
        query.setStatus((byte) 0);
        assertTrue(ids(service.list(query)).containsAll(List.of(a.getId(), b.getId())));
        // updateState returns how many rows it changed: 1 for one id, 0 for an empty list.
        assertEquals(1, service.updateState(List.of(b.getId()), (byte) 3));
        assertEquals(0, service.updateState(List.of(), (byte) 3));
        assertFalse(ids(service.list(query)).contains(b.getId()));
        query.setStatus((byte) 3);
        List<Integer> closed = ids(service.list(query));
        assertTrue(closed.contains(b.getId()) && !closed.contains(a.getId()));
        // An empty query applies no status filter and returns reports in every status.
        assertTrue(ids(service.list(new EmeAccidentinfo())).containsAll(List.of(a.getId(), b.getId())));
    }

    byte status(int id) {
        return service.get(id).getStatus();
    }

    // An approved end of the reporting step closes the report (status 1, phase 1 stays); a step that does
    // not end, or ends refused, changes nothing; the direct close writes an approved ledger row, numbered per round
    @Test
    void approvalOrDirectClose() {
        int a = accident("高温中暑").getId();
        // The boolean becomes approve=1 in the forward path; the material test shows false giving
        // approve=0.
        assertEquals("forward:/emeAccidentInfos/info?approve=1&id=" + a, service.getBusinessPath(a, true));
        service.workflow(WebLayer.step(a, false, true), 1);
        service.workflow(WebLayer.step(a, true, false), 1);
        assertEquals(0, status(a));
        service.workflow(WebLayer.step(a, true, true), 1);
        assertEquals(1, status(a));
        assertEquals((byte) 1, service.get(a).getPhase());

        int b = accident("粉尘").getId();
        // The direct close returns a redirect to the list filtered on status 1; a second call
        // leaves status 1 and writes a second ledger row.
        assertEquals("redirect:/emeAccidentInfos?status=1", service.goNextState(b));
        service.goNextState(b);
        assertEquals(1, status(b));
        // Ledger rows for this module, this report and stage 1 carry approval numbers 1 and 2, one
        // per call, and the first is approved with status 1.
        List<WfModular> rows = workflowService.selectWfModularByModularIdAndSolutionIdAndStageId(
                Modulars.emeAccidentInfos.getValue(), b, 1);
        assertEquals(List.of(1, 2), rows.stream().map(WfModular::getApproveNum).toList());
        assertEquals((byte) 1, rows.get(0).getApproveResult());
        assertEquals(1, rows.get(0).getStatus());
    }
}
