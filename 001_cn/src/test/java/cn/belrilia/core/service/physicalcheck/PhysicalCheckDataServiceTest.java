package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdata;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PhysicalCheckDataServiceTest {
    @Autowired
    private PhysicalCheckDataService service;

    @Autowired
    private PhysicalCheckService checks;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /** Staff of the company in a department, with a valid main work role (and an ended one before it). */
    private int staff(String name, int org, int role) {
        int basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name));
        int s = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org, "isvalid", 1, "workno", "W" + basic));
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", s, "rid", role + 100, "rtype", 1, "isvalid", 0));
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", s, "rid", role, "rtype", 1, "isvalid", 1));
        return s;
    }

    private List<PhcPhysicalcheckdataWithBLOBs> rows(int checkid, Byte isfinished) {
        PhcPhysicalcheckdata q = new PhcPhysicalcheckdata();
        q.setCheckid(checkid);
        q.setChecktype((byte) 2);
        q.setIsfinished(isfinished);
        return service.selectByExampleWithBLOBs(q);
    }

    // J70: staff are put into a plan with their work role and department, read, changed, marked (un)finished,
    // searched by keyword and department with their staff, and deleted by staff or by id
    @Test
    void staffData() {
        int org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "检修部"));
        int a = staff("王" + cid, org, 31);
        int b = staff("赵" + cid, org + 1, 32);
        int checkid = PhysicalCheckServiceTest.check(checks, cid, "H" + cid).getId();
        assertEquals(2, service.create(List.of(a, b), checkid, (byte) 2));

        List<PhcPhysicalcheckdataWithBLOBs> rows = rows(checkid, (byte) 1);
        assertEquals(2, rows.size());
        PhcPhysicalcheckdataWithBLOBs first = rows.get(0);
        assertEquals(a, first.getStaffid());
        assertEquals(31, first.getStaffworkroleid());
        assertEquals(org, first.getStaffDeptId());

        first.setHospitaldeal("复查听力");
        service.update(first);
        assertEquals("复查听力", service.get(first.getId()).getHospitaldeal());
        service.setCheck(List.of(first.getId()), (byte) 0);
        assertEquals(List.of(b), rows(checkid, (byte) 1).stream().map(PhcPhysicalcheckdata::getStaffid).toList());

        PhysicalCheckDataVO vo = new PhysicalCheckDataVO();
        vo.setCid(cid);
        vo.setCheckid(checkid);
        vo.setOrgIds(List.of(org));
        List<PhcPhysicalcheckdataWithBLOBs> found = service.selectByQuery(vo);
        assertEquals(List.of(a), found.stream().map(PhcPhysicalcheckdata::getStaffid).toList());
        assertEquals("检修部", found.get(0).getStaff().getOrganization().getFullname());
        vo.setOrgIds(null);
        vo.setKeyword("赵" + cid);
        assertEquals(List.of(b), service.selectByQuery(vo).stream().map(PhcPhysicalcheckdata::getStaffid).toList());
        assertEquals("赵" + cid, service.selectDetailsByQuery(vo).get(0).getUserName());

        service.deleteByInfo(List.of(b), checkid, (byte) 1);
        service.deleteByInfo(List.of(), checkid, (byte) 2);
        assertEquals(2, rows(checkid, null).size());
        service.deleteByInfo(List.of(b), checkid, (byte) 2);
        service.deleteByIds(List.of());
        assertEquals(1, rows(checkid, null).size());
        service.deleteByIds(List.of(first.getId()));
        assertNull(service.get(first.getId()));
    }

    private void dept(int checkid, Byte isagreed) {
        Map<String, Object> row = new HashMap<>(Map.of("checkid", checkid, "deptid", 1, "informtime", PhysicalCheckServiceTest.day(-1)));
        if (isagreed != null) {
            row.put("isagreed", isagreed);
        }
        Rows.insert(jdbc, "phc_physicalcheckdept", row);
    }

    // J70: the notice statistics count the departments told, those without feedback and those that disagree; the
    // detail lists them by answer
    @Test
    void noticeStatistics() {
        int checkid = PhysicalCheckServiceTest.check(checks, cid, "I" + cid).getId();
        dept(checkid, null);
        dept(checkid, null);
        dept(checkid, (byte) 0);
        dept(checkid, (byte) 1);

        Map<String, Object> total = service.getInformTotal(checkid);
        assertEquals("4", total.get("total"));
        assertEquals("2", total.get("unfeedback"));
        assertEquals("1", total.get("disagree"));
        assertTrue(total.get("informTime") != null);

        assertEquals(2, service.getInformDetail(checkid, null).size());
        assertEquals(1, service.getInformDetail(checkid, 0).size());
        List<PhcPhysicalcheckdept> agreed = service.getInformDetail(checkid, 1);
        assertEquals((byte) 1, agreed.get(0).getIsagreed());
        assertEquals(1, agreed.size());
    }
}
