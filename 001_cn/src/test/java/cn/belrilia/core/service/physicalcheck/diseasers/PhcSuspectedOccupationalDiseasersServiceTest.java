/*
 * Integration tests that boot the application and drive the suspected occupational disease
 * services. They cover cases with their diagnosis results and managers, diagnosis details grouped
 * by staff, the approval workflow, and reports with their child rows. Fixture rows go in through
 * JdbcTemplate or the services under a company id taken from the clock, and the report test
 * filters by a reporter name unique to the run. Child lists are built with each, which lets
 * entries with a null id through so the tests can check that the services drop them. Direct SQL
 * counts confirm that a report's child rows are gone.
 */
package cn.belrilia.core.service.physicalcheck.diseasers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManager;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReport;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportVO;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaser;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailStaffGroup;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersVO;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.physicalcheck.PhcSuspectedOccupationalDiseaseReportService;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PhcSuspectedOccupationalDiseasersServiceTest {
    @Autowired
    private PhcSuspectedOccupationalDiseasersService service;

    @Autowired
    private PhcSuspectedOccupationalDiseasersResultService results;

    @Autowired
    private PhcCheckResultDetailService details;

    @Autowired
    private GeneralWorkFlowService workflows;

    @Autowired
    private PhcSuspectedOccupationalDiseaseReportService reports;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * A reporter name unique to the run. found() filters on it so that reports of other runs stay
     * out.
     */
    private final String reporter = "报告人" + System.nanoTime();

    /** One new row per id, the id set by the setter. */
    private static <T> List<T> each(Supplier<T> row, BiConsumer<T, Integer> setter, Integer... ids) {
        // Stream.of over the varargs array keeps null ids as elements, so the services also
        // receive entries without an id.
        return Stream.of(ids).map(id -> {
            T t = row.get();
            setter.accept(t, id);
            return t;
        }).toList();
    }

    private static List<PhcSuspectedOccupationalDiseasersResultManager> managers(Integer... ids) {
        return each(PhcSuspectedOccupationalDiseasersResultManager::new, PhcSuspectedOccupationalDiseasersResultManager::setManagerId, ids);
    }

    private static List<Integer> managerIds(List<PhcSuspectedOccupationalDiseasersResultManager> list) {
        return list.stream().map(PhcSuspectedOccupationalDiseasersResultManager::getManagerId).toList();
    }

    /** A suspected case in the given status, for data with one suspected result. */
    PhcSuspectedOccupationalDiseasers suspectedCase(String status) {
        // Check data of plan cid with two results: examresult 3 with a harm description, and
        // examresult 1 without one. get() later returns only the first as a suspected result.
        int dataid = Rows.insert(jdbc, "phc_physicalcheckdata", Map.of("checkid", cid));
        Rows.insert(jdbc, "phc_physicalcheckresult", Map.of("dataid", dataid, "examresult", 3, "harmdesc", "粉尘"));
        Rows.insert(jdbc, "phc_physicalcheckresult", Map.of("dataid", dataid, "examresult", 1));
        PhcSuspectedOccupationalDiseasers d = new PhcSuspectedOccupationalDiseasers();
        d.setCheckDataId(dataid);
        d.setPhase("1");
        d.setStatus(status);
        PhcSuspectedOccupationalDiseasersResult r = new PhcSuspectedOccupationalDiseasersResult();
        r.setSuspectedName("尘肺");
        d.setResult(r);
        // updateDiseasers stores the new case with its result and sets d's id, which callers read.
        service.updateDiseasers(d);
        return d;
    }

    private static Date day(int days) {
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    private boolean listed(String status, int id) {
        PhcSuspectedOccupationalDiseasersVO vo = new PhcSuspectedOccupationalDiseasersVO();
        vo.setStatus(status);
        // Filters on status alone and then searches the whole list for the id.
        return service.list(vo).stream().anyMatch(d -> d.getId() == id);
    }

    // A case is stored with its diagnosis result and read back with it and its suspected check results; the
    // result is changed with its managers (those without a manager left out, all removed by an empty list); status
    // changes move the case between lists; deletes by case and by check data
    @Test
    void suspectedCases() {
        PhcSuspectedOccupationalDiseasers d = suspectedCase("0");
        PhcSuspectedOccupationalDiseasers read = service.get(d.getId());
        assertEquals("尘肺", read.getResult().getSuspectedName());
        assertEquals(List.of("粉尘"), read.getCheckResults().stream().map(x -> x.getHarmdesc()).toList());
        assertTrue(listed("0", d.getId()));

        PhcSuspectedOccupationalDiseasersResult r = read.getResult();
        r.setDiagnosedName("职业病防治院");
        // Manager 4 plus an entry without a manager. update stores the result with its new
        // diagnosed name.
        r.setResultManagers(managers(4, null));
        results.update(r);
        r.setResultManagers(managers(6));
        // updateChildren replaces the managers, so of 4 and 6 only 6 is left.
        results.updateChildren(r);
        assertEquals(List.of(6), managerIds(results.get(r.getId()).getResultManagers()));
        r.setResultManagers(List.of());
        // An empty list removes every manager, while both names stay as stored.
        results.updateChildren(r);
        r = results.get(r.getId());
        assertEquals(List.of("职业病防治院", "尘肺"), List.of(r.getDiagnosedName(), r.getSuspectedName()));
        assertEquals(List.of(), managerIds(r.getResultManagers()));
        r.setIsDisease("1");
        // updateByPid changes the result found by case id.
        results.updateByPid(d.getId(), r);
        assertEquals("1", results.listByPid(d.getId()).get(0).getIsDisease());
        // An unknown case id gives an empty result object, not null.
        assertNull(results.getByPid(-1).getId());

        service.updateStatus(d.getId(), "1");
        assertFalse(listed("0", d.getId()));
        assertTrue(listed("1", d.getId()));

        results.deleteByPid(d.getId());
        // After deleteByPid the case still loads, but its result has no id.
        assertNull(service.get(d.getId()).getResult().getId());
        int first = d.getId();
        // Inserting d again gives it a new id under the same check data, so deleteByCheckDataId
        // has to remove both cases.
        service.insert(d);
        service.deleteByCheckDataId(d.getCheckDataId());
        assertFalse(listed("1", first));
        assertFalse(listed("0", d.getId()));
    }

    private static PhcCheckResultDetail detail(Integer checkResultId, Integer checkType, int dept, int role) {
        PhcCheckResultDetail d = new PhcCheckResultDetail();
        d.setCheckResultId(checkResultId);
        d.setCheckType(checkType);
        d.setCheckDeptId(dept);
        // The department name is a fixed prefix plus the department id, which the group assert for
        // department 2 expects.
        d.setCheckDeptName("科室" + dept);
        d.setCheckWorkRoleId(role);
        return d;
    }

    // Diagnosis details of a staff are added as disease records (only those without a check result and with a
    // type), found per company, grouped by staff, department and work role, read with managers, rewritten, deleted
    @Test
    void diagnosisDetailsGroupedByStaff() {
        int a = Rows.insert(jdbc, "staff", Map.of("cid", cid));
        int b = Rows.insert(jdbc, "staff", Map.of("cid", cid));
        PhcCheckResult data = new PhcCheckResult();
        data.setStaffId(a);
        data.setStaffName("钱" + cid);
        // Five details. Three have no check result and do have a type (departments 1, 1, 2; roles
        // 10, 11, 12), and these are kept. Detail 5 has a check result and the last has no type,
        // so department 3 never shows up.
        data.setDetails(List.of(detail(null, 1, 1, 10), detail(null, 2, 1, 11), detail(null, 1, 2, 12),
                detail(5, 1, 3, 13), detail(null, null, 3, 14)));
        details.updateInfo(data);
        // An empty check result is passed too and adds nothing.
        details.updateInfo(new PhcCheckResult());
        // A detail of staff b marked not diseased, with check result id cid and manager 3. It
        // keeps b out of selectDiseasers.
        PhcCheckResultDetail healthy = detail(cid, 1, 1, 10);
        healthy.setStaffId(b);
        healthy.setIsDisease("0");
        healthy.setResultManagers(managers(3));
        details.insertOrUpdate(healthy);

        PhcSuspectedCheckResultVO vo = new PhcSuspectedCheckResultVO();
        vo.setCid(cid);
        List<Integer> diseasers = details.selectDiseasers(vo);
        assertEquals(List.of(a), diseasers);
        assertEquals(3, details.listDiseasers(diseasers).size());
        PhcCheckResultDetailStaffGroup group = details.getDiseasersGroup(diseasers).get(a);
        assertEquals("钱" + cid, group.getStaffName());
        // a's three details group into department 1 with roles 10 and 11, and department 2 with
        // role 12.
        assertEquals(Set.of(1, 2), group.getCheckDepts().keySet());
        assertEquals(Set.of(10, 11), group.getCheckDepts().get(1).getWorkRoles().keySet());
        assertEquals("科室2", group.getCheckDepts().get(2).getDeptName());
        assertEquals(1, group.getCheckDepts().get(2).getWorkRoles().get(12).getCheckDetail().size());

        PhcCheckResultDetail read = details.getByCheckResultId(cid);
        assertEquals(List.of(3), managerIds(read.getResultManagers()));
        // An unknown check result id gives an empty object, not null.
        assertNull(details.getByCheckResultId(-cid).getId());
        read.setLevel("I");
        read.setResultManagers(managers(7));
        // With an id set, insertOrUpdate updates the row in place and replaces manager 3 with 7.
        details.insertOrUpdate(read);
        read = details.get(healthy.getId());
        assertEquals("I", read.getLevel());
        assertEquals(List.of(7), managerIds(read.getResultManagers()));

        PhcCheckResultDetail byStaff = new PhcCheckResultDetail();
        byStaff.setStaffId(a);
        List<PhcCheckResultDetail> ofA = details.list(byStaff);
        // Details added through updateInfo are stored as diseased ("1").
        assertEquals("1", ofA.get(0).getIsDisease());
        // Deleting one of a's three details leaves 2.
        details.delete(ofA.get(0).getId());
        assertEquals(2, details.list(byStaff).size());
    }

    private String approve(int id, Boolean feedback, boolean end, boolean approved) {
        // suspectedDieaser is the process key as the service uses it. The helper returns the case
        // status after the step.
        WorkFlowParam p = new WorkFlowParam("suspectedDieaser", id);
        p.setNeedfeedback(feedback);
        p.setEnd(end);
        p.setApproved(approved);
        service.workflow(p, 1);
        return service.get(id).getStatus();
    }

    // Only the final approval marks the case done (status 1), not a feedback, a passing or a refusal; the
    // approval task leads to the case's page
    @Test
    void approval() {
        int id = suspectedCase("0").getId();
        // A feedback, a pass that does not end the flow, and an ending refusal all leave status
        // "0". Only an ending approval sets "1".
        assertEquals("0", approve(id, true, false, true));
        assertEquals("0", approve(id, null, false, true));
        assertEquals("0", approve(id, false, true, false));
        assertEquals("1", approve(id, false, true, true));
        String page = "forward:/phc/suspectedOccupationalDiseasers/info?approve=1&resultId=" + id;
        // The general workflow service and the case service give the same page for the approve and
        // read tasks. Only getBusinessPath with false gives approve=0.
        assertEquals(page, workflows.doTask("suspectedDieaser", id, "approve"));
        assertEquals(page, service.doTask(id, "read"));
        assertEquals(page.replace("approve=1", "approve=0"), service.getBusinessPath(id, false));
    }

    private List<Integer> found(PhcSuspectedOccupationalDiseaseReportVO vo) {
        vo.setCreateByName(reporter);
        return reports.list(vo).stream().map(PhcSuspectedOccupationalDiseaseReport::getId).toList();
    }

    private int count(String table, int reportId) {
        // Counts the report's child rows straight from the table, bypassing the service.
        return jdbc.queryForObject("select count(*) from " + table + " where report_id = ?", Integer.class, reportId);
    }

    // A report is stored with its cases and managers (entries without an id left out), found by reporter,
    // report time and covered check span, rewritten with new children, its children replaced or cleared, deleted
    @Test
    void reports() {
        PhcSuspectedOccupationalDiseaseReport r = new PhcSuspectedOccupationalDiseaseReport();
        r.setCreateByName(reporter);
        r.setReportTime(day(0));
        r.setCheckBeginTime(day(-20));
        r.setCheckEndTime(day(-10));
        // The ids 1 and 5 come with null entries, which the stored report must not contain.
        r.setDiseasers(each(PhcSuspectedOccupationalDiseaser::new, PhcSuspectedOccupationalDiseaser::setDiseaserId, 1, null));
        r.setManagers(each(PhcSuspectedOccupationalDiseaseManager::new, PhcSuspectedOccupationalDiseaseManager::setManagerId, 5, null));
        reports.insert(r);
        PhcSuspectedOccupationalDiseaseReport read = reports.get(r.getId());
        assertEquals(reporter, read.getCreateByName());
        assertEquals(List.of(1), read.getDiseasers().stream().map(PhcSuspectedOccupationalDiseaser::getDiseaserId).toList());
        assertEquals(List.of(5), read.getManagers().stream().map(PhcSuspectedOccupationalDiseaseManager::getManagerId).toList());

        PhcSuspectedOccupationalDiseaseReportVO vo = new PhcSuspectedOccupationalDiseaseReportVO();
        // With no filter besides the reporter, the report is found.
        assertEquals(List.of(r.getId()), found(vo));
        vo.setReportTimeBegin(day(-1));
        vo.setReportTimeEnd(day(1));
        // The queried span, day -15 to -12, lies inside the report's span of -20 to -10 and
        // matches. Moving its start to -25 reaches past day(-20) and finds nothing.
        vo.setCheckBeginTime(day(-15));
        vo.setCheckEndTime(day(-12));
        assertEquals(List.of(r.getId()), found(vo));
        vo.setCheckBeginTime(day(-25));
        assertTrue(found(vo).isEmpty());

        read.setCreateByName(reporter + "改");
        read.setDiseasers(each(PhcSuspectedOccupationalDiseaser::new, PhcSuspectedOccupationalDiseaser::setDiseaserId, 2, 3));
        // A null manager list on update leaves the report with no managers.
        read.setManagers(null);
        reports.update(read);
        read = reports.get(r.getId());
        assertEquals(reporter + "改", read.getCreateByName());
        assertEquals(List.of(2, 3), read.getDiseasers().stream().map(PhcSuspectedOccupationalDiseaser::getDiseaserId).toList());
        assertTrue(read.getManagers().isEmpty());

        // updateManagers with 8 leaves one manager row, and updateDiseasers with null clears every
        // case row.
        reports.updateManagers(r.getId(), each(PhcSuspectedOccupationalDiseaseManager::new, PhcSuspectedOccupationalDiseaseManager::setManagerId, 8));
        reports.updateDiseasers(r.getId(), null);
        assertEquals(1, count("phc_suspected_occupational_disease_manager", r.getId()));
        assertEquals(0, count("phc_suspected_occupational_diseaser", r.getId()));
        // A new case row 4 is added so deleteReport has a child to remove. Afterwards the report
        // and both child tables are empty for this id.
        reports.updateDiseasers(r.getId(), each(PhcSuspectedOccupationalDiseaser::new, PhcSuspectedOccupationalDiseaser::setDiseaserId, 4));
        reports.deleteManagers(r.getId());
        reports.deleteReport(r.getId());
        assertNull(reports.get(r.getId()));
        assertEquals(0, count("phc_suspected_occupational_disease_manager", r.getId()));
        assertEquals(0, count("phc_suspected_occupational_diseaser", r.getId()));
    }
}
