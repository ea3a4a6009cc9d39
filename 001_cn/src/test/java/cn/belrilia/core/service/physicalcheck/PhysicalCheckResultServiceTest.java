package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocess;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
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
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager;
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

    private int cid = (int) (System.nanoTime() % 1_000_000_000);

    private int org;

    private int checkid;

    /** Per-staff data of this test's plan, for new staff of the company. */
    private int data(String name) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name, "gender", "1"));
        int s = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isvalid", 1));
        PhcPhysicalcheckdataWithBLOBs d = new PhcPhysicalcheckdataWithBLOBs();
        d.setCheckid(checkid);
        d.setStaffid(s);
        d.setStaffDeptId(org);
        return dataService.create(d);
    }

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

    private void plan() {
        org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "冲压车间"));
        checkid = PhysicalCheckServiceTest.check(checks, cid, "J" + cid).getId();
    }

    private PhcAbnormalprocess process(int resultid, Integer dealtype) {
        PhcAbnormalprocess p = new PhcAbnormalprocess();
        p.setResultid(resultid);
        p.setDealtype(dealtype);
        processService.create(p);
        return p;
    }

    private static List<Integer> ids(List<PhcPhysicalcheckresult> results) {
        return results.stream().map(PhcPhysicalcheckresult::getId).toList();
    }

    // J71: results are stored, read, listed by data and exam result (with their handling), changed and confirmed;
    // the detail query and the counts tell suspected from confirmed staff; deletes by id and by data
    @Test
    void resultsAndCounts() {
        plan();
        int a = data("孙" + cid);
        int b = data("周" + cid);
        PhcPhysicalcheckresult normal = result(a, 1, null);
        PhcPhysicalcheckresult suspected = result(a, 3, 0);
        result(b, 3, 1);
        process(suspected.getId(), 2);

        assertEquals("噪声", service.get(suspected.getId()).getHarmdesc());
        PhcPhysicalcheckresult q = new PhcPhysicalcheckresult();
        q.setDataid(a);
        assertEquals(List.of(normal.getId(), suspected.getId()), ids(service.list(q)));
        q.setExamresult((byte) 3);
        assertEquals(List.of(suspected.getId()), ids(service.list(q)));
        assertEquals(List.of(suspected.getId()), ids(service.queryListByDataIdAndExamResult(a, (byte) 3)));
        List<PhcPhysicalcheckresult> withProcess = service.selectCheckResultByResult(q);
        assertEquals(2, withProcess.get(0).getProcess().getDealtype());

        normal.setRecheck("一月后复查");
        service.update(normal);
        assertEquals("一月后复查", service.get(normal.getId()).getRecheck());
        service.setSure(normal.getId(), (byte) 1);
        assertEquals((byte) 1, service.get(normal.getId()).getIssure());

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCheckid(checkid);
        List<PhysicalCheckDataResult> rows = service.selectDetailsByQuery(vo);
        assertEquals(3, rows.size());
        assertEquals("冲压车间", rows.get(0).getOrgName());
        assertEquals((byte) 2, rows.get(1).getDealType());
        vo.setIssure((byte) 0);
        assertEquals(1, service.selectDetailsByQuery(vo).size());
        vo.setIssure(null);
        PhysicalCheckDataResultCount count = service.countSelectDetails(vo);
        assertEquals(List.of("孙" + cid), List.copyOf(count.getSuspectedStaff().values()));
        assertEquals(List.of("周" + cid), List.copyOf(count.getSureStaff().values()));

        service.deleteByIds(List.of(normal.getId()));
        service.deleteByIds(List.of());
        q.setExamresult(null);
        assertEquals(List.of(suspected.getId()), ids(service.list(q)));
        PhcPhysicalcheckresult byData = new PhcPhysicalcheckresult();
        byData.setDataid(b);
        service.deleteByInfo(byData);
        assertTrue(service.list(byData).isEmpty());
    }

    // J71: the suspected results of a data row become suspected cases (phase 1, status 0) with their harm, years and
    // confirmation; copying again replaces them, and data without suspected results makes none
    @Test
    void copyToSuspectedCases() {
        plan();
        int a = data("吴" + cid);
        int none = data("郑" + cid);
        result(a, 3, 0);
        result(a, 3, 1);
        result(a, 1, null);
        result(none, 1, null);
        service.copyResultToSuspectedOccupationalDiseasers(a);
        service.copyResultToSuspectedOccupationalDiseasers(a);
        service.copyResultToSuspectedOccupationalDiseasers(none);

        PhcSuspectedOccupationalDiseasersVO vo = new PhcSuspectedOccupationalDiseasersVO();
        vo.setStatus("0");
        List<PhcSuspectedOccupationalDiseasers> cases = diseasers.list(vo).stream()
                .filter(d -> d.getCheckDataId() == a || d.getCheckDataId() == none).toList();
        assertEquals(2, cases.size());
        assertEquals("1", cases.get(0).getPhase());
        assertEquals(2, cases.get(0).getCheckResults().size());
        PhcSuspectedOccupationalDiseasersResult r = diseaserResults.getByPid(cases.get(1).getId());
        assertEquals("噪声", r.getSuspectedName());
        assertEquals("2", r.getHarm());
        assertEquals("1", r.getIsSure());
    }

    // J71: suspected results of the company's plans, with staff, department, span and handling; one with its
    // plan, company, staff details and diagnosis detail
    @Test
    void suspectedResults() {
        String company = "钢厂" + cid;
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
        assertEquals("冯" + cid, one.getStaffName());
        assertEquals("冲压车间", one.getOrgName());
        assertEquals("不录用", one.getDealTypeName());
        assertEquals("是", one.getIsSureName());
        assertEquals(21, one.getCheckTime().length());
        vo.setCid(cid + 1);
        assertTrue(service.selectSuspectedCheckResult(vo).isEmpty());

        PhcCheckResultDetail diagnosis = new PhcCheckResultDetail();
        diagnosis.setCheckResultId(suspected.getId());
        diagnosis.setDiseaseName("噪声聋");
        PhcSuspectedOccupationalDiseasersResultManager m = new PhcSuspectedOccupationalDiseasersResultManager();
        m.setManagerId(8);
        diagnosis.setResultManagers(List.of(m));
        details.insertOrUpdate(diagnosis);
        PhcSuspectedCheckResultDetail detail = service.selectSuspectedCheckResultDetail(suspected.getId());
        assertEquals("J" + cid, detail.getCheckNo());
        assertEquals(company, detail.getCompanyName());
        assertEquals(1, detail.getStaffGender());
        assertEquals("5", detail.getHarmYear());
        assertEquals("噪声聋", detail.getResultDetail().getDiseaseName());
        assertEquals(8, detail.getResultDetail().getResultManagers().get(0).getManagerId());
    }

    // J72: abnormal handling is stored, read and rewritten whole; check files are rewritten whole, an empty list
    // changes nothing
    @Test
    void abnormalHandlingAndFiles() {
        PhcAbnormalprocess p = process(77, 1);
        p.setDealtype(null);
        p.setDealinfo("已转岗");
        processService.update(p);
        PhcAbnormalprocess read = processService.get(p.getId());
        assertEquals("已转岗", read.getDealinfo());
        assertNull(read.getDealtype());
        assertEquals(77, read.getResultid());

        PhcPhysicalcheck c = new PhcPhysicalcheck();
        c.setCid(cid);
        PhcPhysicalcheckfile f = new PhcPhysicalcheckfile();
        f.setType(1);
        f.setReportno("R-1");
        c.setCheckFiles(List.of(f));
        int id = checks.create(c);
        PhcPhysicalcheckfile stored = checks.get(id).getCheckFiles().get(0);
        stored.setReportno("R-2");
        stored.setType(3);
        fileService.updateCheckFiles(List.of(stored));
        fileService.updateCheckFiles(List.of());
        PhcPhysicalcheckfile after = checks.get(id).getCheckFiles().get(0);
        assertEquals("R-2", after.getReportno());
        assertEquals("离岗时职业健康检查", after.getTypeName());
    }
}
