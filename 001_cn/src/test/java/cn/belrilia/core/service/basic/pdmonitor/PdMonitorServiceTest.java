package cn.belrilia.core.service.basic.pdmonitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitor;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReportExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUser;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReportExample;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

@SpringBootTest(classes = Application.class)
class PdMonitorServiceTest {
    @Autowired
    private PdMonitorService service;

    @Autowired
    private PdMonitorUserService users;

    @Autowired
    private PdMonitorUserReportService userReports;

    @Autowired
    private PdMonitorReportService reports;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private int row(String table, Map<String, Object> values) {
        return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns("id")
                .executeAndReturnKey(values).intValue();
    }

    /** Staff of the company, named, in a department. */
    private int staff(String name, int org, int isradiation, int isvalid) {
        int basic = row("userbasicinfo", Map.of("realname", name));
        return row("staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isradiation", isradiation,
                "isvalid", isvalid, "workno", "NO" + basic));
    }

    private PdMonitor monitor(String name, int phrase, boolean closed, Integer leader) {
        PdMonitor m = new PdMonitor();
        m.setcId(cid);
        m.setWorkname(name);
        m.setPhrase(phrase);
        m.setIsclose(closed);
        m.setLeaderstaffid(leader);
        return service.addPdMonitor(m);
    }

    // J26: plans are stored and changed, the unfinished ones of the company listed with their leader, the company's
    // radiation workers offered, the monitored staff listed and counted, and a parameter's value read
    @Test
    void plansAndMonitoredStaff() {
        int org = row("organization", Map.of("cid", cid, "fullname", "放射科"));
        int a = staff("甲" + cid, org, 1, 1);
        int b = staff("乙" + cid, org, 1, 1);
        staff("丙" + cid, org, 0, 1);
        staff("丁" + cid, org, 1, 0);

        List<Map<String, Object>> offered = service.getStaffInfo(cid);
        assertEquals(List.of(a, b), offered.stream().map(m -> m.get("staffid")).toList());
        assertEquals("甲" + cid, offered.get(0).get("realname"));
        assertEquals("放射科", offered.get(0).get("orgname"));

        PdMonitor open = monitor("年度监测", 1, false, a);
        monitor("已归档", 6, false, a);
        monitor("已关闭", 2, true, a);
        PdMonitor query = new PdMonitor();
        query.setcId(cid);
        List<Map<String, Object>> noFinish = service.getPdMonitorNoFinishList(query);
        assertEquals(List.of(open.getId()), noFinish.stream().map(m -> m.get("id")).toList());
        assertEquals("甲" + cid, noFinish.get(0).get("leadername"));

        PdMonitor change = new PdMonitor();
        change.setId(open.getId());
        change.setMonitorno("PD-" + cid);
        assertEquals(1, service.updatePdMonitor(change));
        assertEquals("PD-" + cid, service.getPdMonitorById(open.getId()).getMonitorno());
        assertEquals("年度监测", service.getPdMonitorById(open.getId()).getWorkname());
        assertTrue(service.getPdMonitorListByExample(new PdMonitorExample()).stream()
                .anyMatch(m -> m.getId().equals(open.getId()) && m.getcId() == cid));

        PdMonitorUserExample all = new PdMonitorUserExample();
        int before = users.countByExample(all);
        for (int s : List.of(b, a)) {
            PdMonitorUser u = new PdMonitorUser();
            u.setMonitorId(open.getId());
            u.setStaffId(s);
            users.addPdMonitorUser(u);
        }
        assertEquals(before + 2, users.countByExample(all));
        List<Map<String, Object>> monitored = service.getPdStaffList(open);
        assertEquals(List.of(b, a), monitored.stream().map(m -> m.get("staffid")).toList());
        assertEquals("乙" + cid, monitored.get(0).get("realname"));
        PdMonitorUser u = users.getPdMonitorUserById((Integer) monitored.get(0).get("id"));
        assertEquals(b, u.getStaffId());
        u.setStaffId(a);
        users.updatePdMonitorUser(u);
        assertEquals(a, users.getPdMonitorUserById(u.getId()).getStaffId());
        assertTrue(users.getPdMonitorUserListByExample(all).stream().anyMatch(x -> x.getId().equals(u.getId())));
        users.deletePdMonitorUser(u);
        assertEquals(1, service.getPdStaffList(open).size());

        int param = row("sysparam", Map.of("paramcode", "pd" + cid, "paramvalue", "检测机构" + cid));
        assertEquals("检测机构" + cid, service.getParamValue(param));

        service.deletePdMonitor(open);
        assertNull(service.getPdMonitorById(open.getId()));
    }

    // J26: staff dose reports, listed per plan and per staff with names, counted; the plan's lab reports
    @Test
    void staffReportsAndReports() {
        int org = row("organization", Map.of("cid", cid, "fullname", "核医学科"));
        int a = staff("戊" + cid, org, 1, 1);
        int b = staff("己" + cid, org, 1, 1);
        PdMonitor plan = monitor("季度监测", 4, false, a);

        PdMonitorUserReportExample all = new PdMonitorUserReportExample();
        int before = userReports.countByExample(all);
        for (int s : List.of(a, b)) {
            PdMonitorUserReport r = new PdMonitorUserReport();
            r.setMonitorId(plan.getId());
            r.setStaffId(s);
            r.setDose(s == a ? 0.8 : 1.6);
            r.setReportdate(new Date());
            userReports.addPdMonitorUserReport(r);
        }
        assertEquals(before + 2, userReports.countByExample(all));
        List<Map<String, Object>> info = userReports.getPdmonitorUserReportInfo(Map.of("monitorId", plan.getId()));
        assertEquals(List.of(a, b), info.stream().map(m -> m.get("staffid")).toList());
        List<Map<String, Object>> ofB = userReports.getPdmonitorUserReportInfo(
                Map.of("monitorId", plan.getId(), "staffId", b));
        assertEquals(1, ofB.size());
        assertEquals("己" + cid, ofB.get(0).get("realname"));
        assertEquals("核医学科", ofB.get(0).get("orgname"));
        assertEquals(1.6, ((Number) ofB.get(0).get("dose")).doubleValue());

        PdMonitorUserReport r = userReports.getPdMonitorUserReportById((Integer) ofB.get(0).get("id"));
        r.setRemark("超调查水平");
        userReports.updatePdMonitorUserReport(r);
        assertEquals("超调查水平", userReports.getPdMonitorUserReportById(r.getId()).getRemark());
        assertTrue(userReports.getPdMonitorUserReportListByExample(all).stream().anyMatch(x -> x.getId().equals(r.getId())));
        userReports.deletePdMonitorUserReport(r);
        assertEquals(1, userReports.getPdmonitorUserReportInfo(Map.of("monitorId", plan.getId())).size());

        PdMonitorReport lab = new PdMonitorReport();
        lab.setMonitorId(plan.getId());
        lab.setReportno("LAB-" + cid);
        reports.addPdMonitorReport(lab);
        lab.setConclusion("合格");
        reports.updatePdMonitorReport(lab);
        PdMonitorReport read = reports.getPdMonitorReportById(lab.getId());
        assertEquals("LAB-" + cid, read.getReportno());
        assertEquals("合格", read.getConclusion());
        assertTrue(reports.getPdMonitorReportListByExample(new PdMonitorReportExample()).stream()
                .anyMatch(x -> x.getId().equals(lab.getId())));
        reports.deletePdMonitorReport(lab);
        assertNull(reports.getPdMonitorReportById(lab.getId()));
    }
}
