/*
 * Tests the physical check result services against the application's database. plan inserts a
 * department and a check plan and keeps their ids in fields that data needs, so plan must run
 * first. data adds a person, a staff member of the company and that staff member's data row in the
 * plan, and result and process store a result and its handling. The tests cover listing,
 * confirming and counting results, copying suspected results into suspected cases, the suspected
 * result views with company and diagnosis, and the rewriting of handling and check files.
 */
package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocess;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResult;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataResult;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataResultCount;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersVO;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcCheckResultDetailService;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcSuspectedOccupationalDiseasersResultService;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcSuspectedOccupationalDiseasersService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PhysicalCheckResultServiceTest {
    @Autowired
    private PhysicalCheckResultService service;

    @Autowired
    private PhysicalCheckService checks;

    @Autowired
    private PhysicalCheckDataService dataService;

    @Autowired
    private PhcAbnormalProcessService processService;

    @Autowired
    private PhcPhysicalCheckFileService fileService;

    @Autowired
    private PhcSuspectedOccupationalDiseasersService diseasers;

    @Autowired
    private PhcSuspectedOccupationalDiseasersResultService diseaserResults;

    @Autowired
    private PhcCheckResultDetailService details;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new value per test instance keeps companies apart; it is not final because
     * suspectedResults swaps in a real company's id before plan.
     */
    private int cid = (int) (System.nanoTime() % 1_000_000_000);

    private int org;

    private int checkid;

    private void plan() {
        org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "冲压车间"));
        // The check number J plus cid comes back in the suspected result detail.
        checkid = PhysicalCheckServiceTest.check(checks, cid, "J" + cid).getId();
    }

    /** Per-staff data of this test's plan, for new staff of the company. */
    private int data(String name) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name, "gender", "1"));
        int s = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isvalid", 1));
        // Returns the id of the new data row in this plan.
        return PhysicalCheckServiceTest.data(dataService, checkid, s, org, 0).getId();
    }

    /**
     * Tests use exam result 1 for a normal result and 3 for a suspected one; a null issure leaves
     * it unset, and the harm values set here are what the copied cases carry.
     */
    private PhcPhysicalcheckresult result(int dataid, int examresult, Integer issure) {
        PhcPhysicalcheckresult r = new PhcPhysicalcheckresult();
        r.setDataid(dataid);
        r.setExamresult((byte) examresult);
        r.setIssure(issure == null ? null : issure.byteValue());
        r.setHarmdesc("噪声");
        r.setHarmyear("5");
        r.setHarmfactor((byte) 2);
        service.create(r);
        return r;
    }

    private PhcAbnormalprocess process(int resultid, Integer dealtype) {
        PhcAbnormalprocess p = new PhcAbnormalprocess();
        p.setResultid(resultid);
        p.setDealtype(dealtype);
        processService.create(p);
        return p;
    }

    private static List<Integer> ids(List<PhcPhysicalcheckresult> results) {
        return PhysicalCheckServiceTest.ids(results, PhcPhysicalcheckresult::getId);
    }

    // Results are stored, read, listed by data and exam result (with their handling), changed and confirmed;
    // the detail query and the counts tell suspected from confirmed staff; deletes by id and by data
    @Test
    void resultsAndCounts() {
        plan();
        int a = data("孙" + cid);
        int b = data("周" + cid);
        PhcPhysicalcheckresult normal = result(a, 1, null);
        PhcPhysicalcheckresult suspected = result(a, 3, 0);
        result(b, 3, 1);
        // Handling type 2 goes on the suspected result and is read back through the detail
        // queries.
        process(suspected.getId(), 2);

        PhcPhysicalcheckresult q = new PhcPhysicalcheckresult();
        q.setDataid(a);
        assertEquals(List.of(normal.getId(), suspected.getId()), ids(service.list(q)));
        // Adding the exam result narrows the list to the suspected result.
        q.setExamresult((byte) 3);
        assertEquals(List.of(suspected.getId()), ids(service.list(q)));
        assertEquals(List.of(suspected.getId()), ids(service.queryListByDataIdAndExamResult(a, (byte) 3)));
        // The result comes back with its handling record attached.
        assertEquals(2, service.selectCheckResultByResult(q).get(0).getProcess().getDealtype());
        normal.setRecheck("一月后复查");
        service.update(normal);
        service.setSure(normal.getId(), (byte) 1);
        PhcPhysicalcheckresult changed = service.get(normal.getId());
        // update kept recheck and setSure set issure, and both read back on one record.
        assertEquals(List.of("一月后复查", (byte) 1), List.of(changed.getRecheck(), changed.getIssure()));

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCheckid(checkid);
        List<PhysicalCheckDataResult> rows = service.selectDetailsByQuery(vo);
        // The query by plan returns all three results of both staff members.
        assertEquals(3, rows.size());
        assertEquals("冲压车间", rows.get(0).getOrgName());
        // The second row is the suspected result, carrying dealtype 2 from its handling.
        assertEquals((byte) 2, rows.get(1).getDealType());
        PhysicalCheckDataResultCount count = service.countSelectDetails(vo);
        // 孙 counts as suspected through the result with issure 0 and 周 as confirmed through issure
        // 1; the normal result confirmed above does not put 孙 among the confirmed.
        assertEquals(List.of("孙" + cid), List.copyOf(count.getSuspectedStaff().values()));
        assertEquals(List.of("周" + cid), List.copyOf(count.getSureStaff().values()));
        vo.setIssure((byte) 0);
        // Filtering by issure 0 leaves the one suspected, unconfirmed row.
        assertEquals(1, service.selectDetailsByQuery(vo).size());

        service.deleteByIds(List.of(normal.getId()));
        q.setExamresult(null);
        assertEquals(List.of(suspected.getId()), ids(service.list(q)));
        q.setDataid(b);
        // Deletes all results of data row b, chosen by the filled fields of q.
        service.deleteByInfo(q);
        assertTrue(service.list(q).isEmpty());
    }

    // The suspected results of a data row become one suspected case (phase 1, status 0) holding them all with
    // their harm, years and confirmation; copying again replaces it, and data without suspected results makes none
    @Test
    void copyToSuspectedCases() {
        plan();
        int a = data("吴" + cid);
        int none = data("郑" + cid);
        result(a, 3, 0);
        result(a, 3, 1);
        result(a, 1, null);
        result(none, 1, null);
        // The second copy of the same data row replaces the first case, so only one is expected.
        service.copyResultToSuspectedOccupationalDiseasers(a);
        service.copyResultToSuspectedOccupationalDiseasers(a);
        // Data with normal results only gives no case.
        service.copyResultToSuspectedOccupationalDiseasers(none);

        PhcSuspectedOccupationalDiseasersVO vo = new PhcSuspectedOccupationalDiseasersVO();
        vo.setStatus("0");
        List<PhcSuspectedOccupationalDiseasers> cases = diseasers.list(vo).stream()
                .filter(d -> d.getCheckDataId() == a || d.getCheckDataId() == none).toList();
        assertEquals(1, cases.size());
        assertEquals("1", cases.get(0).getPhase());
        assertEquals(2, cases.get(0).getCheckResults().size());
        List<PhcSuspectedOccupationalDiseasersResult> rs = diseaserResults.listByPid(cases.get(0).getId());
        // The case holds both suspected results, with confirmation 0 and 1; the normal one is left
        // out.
        assertEquals(List.of("0", "1"), rs.stream().map(PhcSuspectedOccupationalDiseasersResult::getIsSure).toList());
        PhcSuspectedOccupationalDiseasersResult r = rs.get(1);
        // Harm name, years and factor come from the harmdesc, harmyear and harmfactor set in
        // result, as strings.
        assertEquals(List.of("噪声", "5", "2", "1"), List.of(r.getSuspectedName(), r.getHarmYear(), r.getHarm(), r.getIsSure()));
    }

    // Suspected results of the company's plans, with staff, department, span and handling; one with its
    // plan, company, staff details and diagnosis detail
    @Test
    void suspectedResults() {
        String company = "钢厂" + cid;
        // cid becomes the id of a new company row so the detail can show its name; plan below uses
        // it.
        cid = Rows.insert(jdbc, "company", Map.of("name", company));
        plan();
        int a = data("冯" + cid);
        PhcPhysicalcheckresult suspected = result(a, 3, 1);
        result(a, 1, null);
        process(suspected.getId(), 5);

        PhcSuspectedCheckResultVO vo = new PhcSuspectedCheckResultVO();
        vo.setCid(cid);
        List<PhcSuspectedCheckResult> list = service.selectSuspectedCheckResult(vo);
        assertEquals(1, list.size());
        PhcSuspectedCheckResult one = list.get(0);
        // Handling type 5 reads as 不录用 and issure 1 as 是.
        assertEquals(List.of("冯" + cid, "冲压车间", "不录用", "是"),
                List.of(one.getStaffName(), one.getOrgName(), one.getDealTypeName(), one.getIsSureName()));
        // Another company sees none of these results.
        vo.setCid(cid + 1);
        assertTrue(service.selectSuspectedCheckResult(vo).isEmpty());

        PhcCheckResultDetail diagnosis = new PhcCheckResultDetail();
        diagnosis.setCheckResultId(suspected.getId());
        diagnosis.setDiseaseName("噪声聋");
        // The diagnosis stored for the result comes back within the suspected detail.
        details.insertOrUpdate(diagnosis);
        PhcSuspectedCheckResultDetail detail = service.selectSuspectedCheckResultDetail(suspected.getId());
        // Gender 1 comes from the "1" stored in data, and harm years 5 from result.
        assertEquals(List.of("J" + cid, company, 1, "5"),
                List.of(detail.getCheckNo(), detail.getCompanyName(), detail.getStaffGender(), detail.getHarmYear()));
        assertEquals("噪声聋", detail.getResultDetail().getDiseaseName());
    }

    // Abnormal handling is stored, read and rewritten whole; check files are rewritten whole
    @Test
    void abnormalHandlingAndFiles() {
        // Result id 77 has no row; the handling is stored anyway.
        PhcAbnormalprocess p = process(77, 1);
        p.setDealtype(null);
        p.setDealinfo("已转岗");
        // update writes every field, so dealtype set to null is stored as null.
        processService.update(p);
        PhcAbnormalprocess read = processService.get(p.getId());
        assertEquals(List.of("已转岗", 77), List.of(read.getDealinfo(), read.getResultid()));
        assertNull(read.getDealtype());

        PhcPhysicalcheck c = PhysicalCheckServiceTest.check(checks, cid, "L");
        c.setCheckFiles(List.of(new PhcPhysicalcheckfile()));
        c.getCheckFiles().get(0).setType(1);
        // Updating the check stores its files with it.
        checks.update(c);
        PhcPhysicalcheckfile stored = checks.get(c.getId()).getCheckFiles().get(0);
        stored.setReportno("R-2");
        stored.setType(3);
        // updateCheckFiles rewrites the stored file, type included.
        fileService.updateCheckFiles(List.of(stored));
        PhcPhysicalcheckfile after = checks.get(c.getId()).getCheckFiles().get(0);
        // Type 3 is named 离岗时职业健康检查.
        assertEquals(List.of("R-2", "离岗时职业健康检查"), List.of(after.getReportno(), after.getTypeName()));
    }
}
