package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocess;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflow;
import cn.belrilia.core.model.PhysicalCheck.PhcResultcomfirm;
import cn.belrilia.core.model.PhysicalCheck.PhcResultreport;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataInfo;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PhysicalCheckServiceTest {
    @Autowired
    private PhysicalCheckService service;

    @Autowired
    private PhysicalCheckDataService dataService;

    @Autowired
    private PhysicalCheckResultService resultService;

    @Autowired
    private PhcAbnormalProcessService processService;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    static Date day(int days) {
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    static List<Integer> ids(List<PhcPhysicalcheck> checks) {
        return checks.stream().map(PhcPhysicalcheck::getId).sorted().collect(Collectors.toList());
    }

    private static PhcPhysicalcheckdept dept(Integer deptid, Integer manager) {
        PhcPhysicalcheckdept d = new PhcPhysicalcheckdept();
        d.setDeptid(deptid);
        d.setDeptmanager(manager);
        return d;
    }

    /** A plan of the company, with its departments to notify. */
    static PhcPhysicalcheck check(PhysicalCheckService service, int cid, String no, PhcPhysicalcheckdept... depts) {
        PhcPhysicalcheck c = new PhcPhysicalcheck();
        c.setCid(cid);
        c.setCheckno(no);
        c.setName("体检 " + no);
        c.setType("Physicial");
        c.setBegintime(day(1));
        c.setEndtime(day(10));
        c.setCheckDeptList(new ArrayList<>(List.of(depts)));
        service.create(c);
        return c;
    }

    private QueryPhysicalCheckParam query(Integer status) {
        QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
        p.setCid(cid);
        p.setStatus(status);
        return p;
    }

    // J67: a plan is stored with its first flow step, departments and files (those lacking a department or type are
    // left out); an update replaces departments and files, updateDept adds and changes one, delete is soft
    @Test
    void plans() {
        PhcPhysicalcheck c = new PhcPhysicalcheck();
        c.setCid(cid);
        c.setCheckno("TJ-" + cid);
        c.setCheckDeptList(List.of(dept(11, 5), dept(null, 6)));
        PhcPhysicalcheckfile file = new PhcPhysicalcheckfile();
        file.setType(2);
        file.setReportno("R-1");
        c.setCheckFiles(List.of(file, new PhcPhysicalcheckfile()));
        int id = service.create(c);

        PhcPhysicalcheck read = service.get(id);
        assertEquals((byte) 1, read.getIsvalid());
        assertEquals(1, read.getFlow().getPhase());
        assertEquals(1, read.getFlow().getStatus());
        assertEquals(List.of(11), read.getCheckDeptList().stream().map(PhcPhysicalcheckdept::getDeptid).toList());
        assertEquals("在岗期间职业健康检查", read.getCheckFiles().get(0).getTypeName());
        assertEquals(1, read.getCheckFiles().size());

        read.setName("年度体检");
        read.setCheckDeptList(List.of(dept(12, 7), dept(13, 8)));
        read.setCheckFiles(null);
        service.update(read);
        read = service.get(id);
        assertEquals("年度体检", read.getName());
        assertEquals(List.of(12, 13), read.getCheckDeptList().stream().map(PhcPhysicalcheckdept::getDeptid).toList());
        assertTrue(read.getCheckFiles().isEmpty());

        PhcPhysicalcheckdept added = dept(14, 9);
        added.setCheckid(id);
        service.updateDept(added);
        PhcPhysicalcheckdept changed = read.getCheckDeptList().get(0);
        changed.setSuggestion("同意");
        service.updateDept(changed);
        read = service.get(id);
        assertEquals(3, read.getCheckDeptList().size());
        assertEquals("同意", read.getCheckDeptList().get(0).getSuggestion());

        service.delete(id);
        assertEquals((byte) 0, service.get(id).getIsvalid());
        assertTrue(service.listByQuery(query(null)).isEmpty());
    }

    // J67: the status queries pick plans by their last flow step (finished = status 2), by department and number,
    // page, and skip deleted plans; finish archives, a new flow step becomes the current one
    @Test
    void statusQueriesAndFinish() {
        PhcPhysicalcheck a = check(service, cid, "A" + cid, dept(21, 1));
        PhcPhysicalcheck b = check(service, cid, "B" + cid, dept(22, 1));
        PhcPhysicalcheck open = check(service, cid, "C" + cid);
        check(service, cid + 1, "D" + cid);
        service.endFlow(a.getId() + "," + b.getId());
        service.endFlow("");

        PhcPhysicalcheckworkflow step = new PhcPhysicalcheckworkflow();
        step.setCheckid(open.getId());
        step.setPhase(2);
        step.setStatus(1);
        service.updateWorkFlow(step);
        assertEquals(2, service.get(open.getId()).getFlow().getPhase());

        assertEquals(List.of(open.getId()), ids(service.queryCheck(cid, false)));
        assertEquals(List.of(a.getId(), b.getId()), ids(service.queryCheck(cid, true)));
        assertEquals(List.of(open.getId()), ids(service.queryCheck(cid, null, 1, 10)));
        QueryPhysicalCheckParam byDept = query(null);
        byDept.setDeptList(List.of(21));
        assertEquals(List.of(a.getId()), ids(service.queryCheck(byDept)));
        assertEquals(List.of(a.getId()), ids(service.list(byDept)));
        QueryPhysicalCheckParam byNo = query(null);
        byNo.setCheckNo("B" + cid);
        assertEquals(List.of(b.getId()), ids(service.queryCheck(byNo)));

        assertEquals(List.of(a.getId(), b.getId()), ids(service.list(query(2))));
        assertEquals(List.of(open.getId()), ids(service.listByQuery(query(1))));
        assertEquals(2, service.list(query(2)).get(0).getFlow().getStatus());
        assertEquals(1, service.queryCheck(query(null), 1, 1).size());
        service.delete(b.getId());
        assertEquals(List.of(a.getId()), ids(service.list(query(2))));

        PhcPhysicalcheck archive = new PhcPhysicalcheck();
        archive.setId(a.getId());
        archive.setDocdept(21);
        archive.setDocremark("已归档");
        service.finish(archive);
        assertEquals("已归档", service.get(a.getId()).getDocremark());
        assertEquals("A" + cid, service.get(a.getId()).getCheckno());
    }

    private int staff(String name, int org, int role) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name));
        int s = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isvalid", 1, "workno", "W" + basic));
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", s, "rid", role, "rtype", 1, "isvalid", 1, "specialwork", 3));
        return s;
    }

    PhcPhysicalcheckdataWithBLOBs data(int checkid, int staff, int org, int role) {
        PhcPhysicalcheckdataWithBLOBs d = new PhcPhysicalcheckdataWithBLOBs();
        d.setCheckid(checkid);
        d.setStaffid(staff);
        d.setStaffDeptId(org);
        d.setStaffworkroleid(role);
        d.setChecktype((byte) 1);
        d.setStaffdeal("复查");
        dataService.create(d);
        return d;
    }

    // J67: the per-staff data of a plan come with the staff's name, department, work role with its harm sources,
    // special work and type name, by keyword too; the data detail brings staff and results with their handling
    @Test
    void dataDetails() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "炼钢车间"));
        int role = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "焊工"));
        Rows.insert(jdbc, "workareaharmfactor", Map.of("cid", cid, "workid", role, "harmsource", "电焊烟尘", "isvalid", 1));
        int checkid = check(service, cid, "E" + cid).getId();
        PhcPhysicalcheckdataWithBLOBs d1 = data(checkid, staff("张" + cid, org, role), org, role);
        data(checkid, staff("李" + cid, org, role), org, role);

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCheckid(checkid);
        List<PhysicalCheckDataInfo> infos = service.selectDetailsByQuery(vo);
        assertEquals(2, infos.size());
        PhysicalCheckDataInfo info = infos.get(0);
        assertEquals("张" + cid, info.getUserName());
        assertEquals("炼钢车间", info.getOrgName());
        assertEquals("焊工", info.getWorkRoleName());
        assertEquals("电焊烟尘", info.getHarmSource());
        assertEquals("3", info.getSpecialWork());
        assertEquals("在岗期间职业健康检查", info.getCheckTypeName());
        vo.setKeyword("李" + cid);
        assertEquals(1, service.selectDetailsByQuery(vo).size());

        PhcPhysicalcheckresult r = new PhcPhysicalcheckresult();
        r.setDataid(d1.getId());
        r.setExamresult((byte) 3);
        resultService.create(r);
        PhcAbnormalprocess p = new PhcAbnormalprocess();
        p.setResultid(r.getId());
        p.setDealtype(1);
        processService.create(p);
        PhcPhysicalcheckdataWithBLOBs detail = service.selectDataDetailByCheckId(vo).get(0);
        assertEquals("复查", detail.getStaffdeal());
        assertEquals("张" + cid, detail.getStaff().getBasic().getRealname());
        assertEquals(1, detail.getResults().get(0).getProcess().getDealtype());
    }

    // J68: reports are stored valid with their time, changed, soft deleted and listed per company or number;
    // confirmations are found through the company's plans and their data, within the time span
    @Test
    void confirmationsAndReports() {
        PhcPhysicalcheck a = check(service, cid, "F" + cid);
        PhcPhysicalcheck b = check(service, cid, "G" + cid);
        List<Integer> reports = new ArrayList<>();
        for (PhcPhysicalcheck c : List.of(a, a, b)) {
            PhcResultreport r = new PhcResultreport();
            r.setCheckid(c.getId());
            r.setRemark("报告");
            reports.add(service.createReport(r));
        }
        PhcResultreport read = service.getReport(reports.get(0));
        assertEquals((byte) 1, read.getIsvalid());
        assertNotNull(read.getReporttime());
        read.setRemark("改");
        service.updateReport(read);
        assertEquals("改", service.getReport(reports.get(0)).getRemark());
        assertNotNull(service.getReport(reports.get(0)).getUpdatetime());

        service.deleteReport(reports.get(1));
        assertEquals((byte) 0, service.getReport(reports.get(1)).getIsvalid());
        assertEquals(List.of(reports.get(0), reports.get(2)),
                service.getAllReport(cid).stream().map(PhcResultreport::getId).sorted().toList());
        assertEquals(2, service.queryReport(cid, 1, 10).size());
        QueryPhysicalCheckParam byNo = query(null);
        byNo.setCheckNo("G" + cid);
        assertEquals(List.of(reports.get(2)), service.queryReport(byNo, 1, 10).stream().map(PhcResultreport::getId).toList());
        assertTrue(service.getAllReport(cid + 7).isEmpty());

        int dataid = data(a.getId(), 0, 0, 0).getId();
        int inSpan = Rows.insert(jdbc, "phc_resultcomfirm", Map.of("dataid", dataid, "confirmtime", day(0), "sickname", "噪声聋"));
        Rows.insert(jdbc, "phc_resultcomfirm", Map.of("dataid", dataid, "confirmtime", day(-30)));
        QueryPhysicalCheckParam span = query(null);
        span.setBegin(day(-1));
        span.setEnd(day(1));
        List<PhcResultcomfirm> confirms = service.queryConfirm(span);
        assertEquals(List.of(inSpan), confirms.stream().map(PhcResultcomfirm::getId).toList());
        assertEquals("噪声聋", confirms.get(0).getSickname());
        assertEquals(2, service.queryConfirm(query(null)).size());
        span.setCid(cid + 7);
        assertTrue(service.queryConfirm(span).isEmpty());
    }
}
