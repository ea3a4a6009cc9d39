/*
 * Spring Boot integration tests that run StaffService against the database, together with the
 * work-role, organization and contract-notice services. Each test instance takes a company id from
 * the clock, and every organization, role and staff row that the helpers create carries it, so
 * company-wide listings see only this test's rows. The helpers create departments, roles and staff
 * through the services and return the ids those services write back. Raw JdbcTemplate statements
 * add user and health-check rows directly and change department names behind the staff cache. The
 * after-each hook undoes the WebLayer sign-in that staffRecords makes.
 */
package cn.belrilia.core.service.basic.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.XlsFile;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Staffdetails;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.Usercertificate;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.basic.vo.StaffQueryVO;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.contractinfo.CiInfo;
import cn.belrilia.core.model.contractinfo.CiInfotemplate;
import cn.belrilia.core.model.init.StaffInit;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;
import cn.belrilia.core.model.vo.QueryStaffParam;
import cn.belrilia.core.service.basic.OrganizationService;
import cn.belrilia.core.service.contractinfo.ContractInfoService;

import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class StaffServiceTest {
    @Autowired
    private StaffService staffs;

    @Autowired
    private StaffWorkRoleService staffRoles;

    @Autowired
    private WorkRoleInfoService roles;

    @Autowired
    private OrganizationService orgs;

    @Autowired
    private ContractInfoService contracts;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The remainder of nanoTime by one billion is smaller than one billion in magnitude, so the
     * int cast cannot overflow. JUnit creates a new instance for each test method by default, so
     * each test gets its own value, and a new run is unlikely to reuse an old one.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Runs after every test, including tests that never signed in.
     */
    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Inserts a valid department for this company and returns the id that insert writes back into
     * the entity; callers use that id as an organization id.
     */
    private int org(String name) {
        Organization o = new Organization();
        o.setCid(cid);
        o.setFullname(name);
        o.setIsvalid((byte) 1);
        orgs.insert(o);
        return o.getId();
    }

    /**
     * Creates a role with no areas (the empty list) and returns the generated id, which is used as
     * rid in role links.
     */
    private int role(String name) {
        Workroleinfo r = new Workroleinfo();
        r.setCid(cid);
        r.setWorkname(name);
        roles.createWorkrole(r, List.of());
        return r.getId();
    }

    /**
     * Builds a role link of type 1 with status 1. A null id makes a new link, while an existing
     * link id targets that link in an update. thirdParty 1 marks an outside worker, which
     * getStaffList later separates from own staff.
     */
    private static Staffworkrole mainRole(Integer id, int rid, Byte thirdParty) {
        Staffworkrole r = new Staffworkrole();
        r.setId(id);
        r.setRtype(1);
        r.setRid(rid);
        r.setStatus((byte) 1);
        r.setIsthirdparty(thirdParty);
        return r;
    }

    /**
     * Creates a staff record with nested basic info (name, gender) and details (height 172). When
     * role is not null, it also gets a single role link. The work number is "W-" plus the name,
     * which searchAndCertificates matches on. It returns the same object, whose id create fills
     * in.
     */
    private Staff staff(String name, String gender, Integer orgId, Integer uid, Staffworkrole role) {
        Staff s = new Staff();
        s.setCid(cid);
        s.setUid(uid);
        s.setOrgid(orgId);
        s.setWorkno("W-" + name);
        Userbasicinfo basic = new Userbasicinfo();
        basic.setRealname(name);
        basic.setGender(gender);
        s.setBasic(basic);
        Staffdetails details = new Staffdetails();
        details.setHeight(172f);
        s.setStaffDetails(details);
        if (role != null) {
            s.setStaffworkroleList(List.of(role));
        }
        staffs.create(s);
        return s;
    }

    /**
     * Sorts the ids so that list comparisons do not depend on the row order a query returns.
     */
    private static List<Integer> ids(List<Staff> list) {
        return list.stream().map(Staff::getId).sorted().collect(Collectors.toList());
    }

    // A staff record with basic info, body data and main role is read back whole and by user; an update that
    // changes the role writes a contract notice (with the role's template for this staff); the "staff" cache keeps
    // "department/name" until cleared; department and company lists; soft deletes; a new record of a known person
    // keeps the person's basic info
    @Test
    void staffRecords() {
        int dept = org("生产部" + cid);
        int welder = role("焊工");
        int fitter = role("钳工");
        // Derives a user id from cid, offset by five million. For example, cid 123456789 gives
        // 456789 + 5,000,000 = 5,456,789.
        int uid = cid % 1_000_000 + 5_000_000;
        Staff s = staff("王五" + cid, "1", dept, uid, mainRole(null, welder, (byte) 0));
        Staff read = staffs.get(s.getId());
        assertEquals("王五" + cid, read.getBasic().getRealname());
        assertEquals(172f, read.getStaffDetails().getHeight());
        assertEquals(welder, read.getStaffworkrole().getRid());
        assertEquals("生产部" + cid, read.getOrganization().getFullname());
        // The same record is found by user id in three ways: with the company, without it, and
        // through getByID, which is passed the user id here.
        assertEquals(s.getId(), staffs.getStaffByUser(uid, cid).getId());
        assertEquals(s.getId(), staffs.selectByUserId(uid).getId());
        assertEquals(s.getId(), staffs.getByID(uid).getId());
        // create stored basic info as its own row and wrote its id back as userbasicid. A lookup
        // by real name alone, with the other two arguments null, finds that row.
        assertEquals(s.getUserbasicid(), staffs.getUserbasicinfo("王五" + cid, null, null).getId());
        // Inserts a user row directly so that getByUsername can resolve username to user id and
        // then to staff. The generated id is read back by username.
        jdbc.update("insert into `user` (username, cid) values (?, ?)", "staff" + cid, cid);
        Integer userId = jdbc.queryForObject("select id from `user` where username = ?", Integer.class, "staff" + cid);
        Staff byName = staff("赵六" + cid, "2", dept, userId, null);
        assertEquals(byName.getId(), staffs.getByUsername("staff" + cid).getId());

        // A template for the fitter role, addressed to this staff member, must exist before the
        // update, because the notice written on the role change is asserted to carry this
        // template's id.
        CiInfotemplate template = new CiInfotemplate();
        template.setTempworkinfoid(fitter);
        template.setInfostaffid(s.getId());
        contracts.addCiinfotemplate(template);
        WebLayer.signIn(s, cid, uid);
        Staff change = new Staff();
        change.setId(s.getId());
        // Reuses the basic info read back, with its id, so that the rename applies to this person;
        // the notice search below finds them under the new name.
        Userbasicinfo basic = read.getBasic();
        basic.setRealname("王五五" + cid);
        change.setBasic(basic);
        // Sends the current main link's id with the fitter role; afterwards the main role reads as
        // fitter.
        change.setStaffworkroleList(List.of(mainRole(read.getStaffworkrole().getId(), fitter, (byte) 0)));
        staffs.update(change, null);
        assertEquals(fitter, staffs.get(s.getId()).getStaffworkrole().getRid());
        // State filter 0 finds the notice written by the role change, and its company id equals
        // the cid used in signIn.
        List<CiInfo> notices = contracts.getCiinfos("王五五" + cid, 0);
        assertEquals(1, notices.size());
        assertEquals(template.getId(), notices.get(0).getInfotempid());
        assertEquals(cid, notices.get(0).getCid());
        // Repeats the update while the role is already fitter. No second notice may appear: the
        // count over all states, with a null filter, stays 1.
        staffs.update(change, null);
        assertEquals(1, contracts.getCiinfos("王五五" + cid, null).size());

        // The first call fills the "staff" cache with "department/name".
        assertEquals("生产部" + cid + "/王五五" + cid, staffs.getStaffNameOrgByStaffId(s.getId()));
        // Renames the department directly in the database, which the cache does not see, so the
        // old string comes back until this staff member's entry is cleared.
        jdbc.update("update organization set fullname = ? where id = ?", "设备部" + cid, dept);
        assertEquals("生产部" + cid + "/王五五" + cid, staffs.getStaffNameOrgByStaffId(s.getId()));
        staffs.clearStaffNameOrgByStaffIdCache(s.getId());
        assertEquals("设备部" + cid + "/王五五" + cid, staffs.getStaffNameOrgByStaffId(s.getId()));
        // After a second direct rename, clearing the whole staff cache also yields the new name.
        jdbc.update("update organization set fullname = ? where id = ?", "安环部" + cid, dept);
        staffs.clearStaffCache();
        assertEquals("安环部" + cid + "/王五五" + cid, staffs.getStaffNameOrgByStaffId(s.getId()));

        // The outside worker is in another department and has the third-party flag. getAll
        // therefore includes it, but the department lists do not. getStaffList with false gives
        // the two own staff, and with true (page 1, size 10) only the outside worker.
        Staff outsider = staff("外协" + cid, "1", org("外协部" + cid), null, mainRole(null, welder, (byte) 1));
        assertEquals(ids(List.of(s, byName, outsider)), ids(staffs.getAll(cid)));
        assertEquals(ids(List.of(s, byName)), ids(staffs.getOrgMembers(cid, dept)));
        assertEquals(ids(List.of(s, byName)), ids(staffs.getStaffByOrg(cid).get(dept)));
        assertEquals(ids(List.of(s, byName)), ids(staffs.getStaffList(cid, false, null, null)));
        assertEquals(List.of(outsider.getId()), ids(staffs.getStaffList(cid, true, 1, 10)));

        // Deletes are soft: the row stays readable by getStaffById with isvalid 0. getAll and
        // getStaffByUser no longer return deleted staff, and batchDelete returns the number of
        // records it changed.
        staffs.delete(outsider.getId());
        assertEquals((byte) 0, staffs.getStaffById(outsider.getId()).getIsvalid());
        assertEquals(2, staffs.batchDelete(List.of(s.getId(), byName.getId())));
        assertTrue(staffs.getAll(cid).isEmpty());
        assertNull(staffs.getStaffByUser(uid, cid));

        // Only the company and the existing userbasicid are set, and create links the new record
        // to that person's basic info.
        Staff rehired = new Staff();
        rehired.setCid(cid);
        rehired.setUserbasicid(s.getUserbasicid());
        staffs.create(rehired);
        assertEquals(s.getUserbasicid(), staffs.get(rehired.getId()).getUserbasicid());
    }

    /**
     * Inserts a health-check row directly; the check id, type and check time drive the candidate
     * and overdue queries below.
     */
    private void checked(int checkId, int type, Staff s, String checktime) {
        jdbc.update("insert into phc_physicalcheckdata (checkid, checktype, staffid, checktime) values (?, ?, ?, ?)",
                checkId, type, s.getId(), checktime);
    }

    // Ledger search by name, gender, work number, role and change of work (paged); name search; staff picking
    // for a health check (candidates, already chosen, by role status); long-missed checks; certificates
    @Test
    void searchAndCertificates() {
        int dept = org("质检部" + cid);
        int other = org("仓储部" + cid);
        int inspector = role("检验员");
        // Only a has a main role. c is in another department and is then flagged as changing work
        // by a partial update that sets only the id and that flag.
        Staff a = staff("甲" + cid, "1", dept, null, mainRole(null, inspector, (byte) 0));
        Staff b = staff("乙" + cid, "2", dept, null, null);
        Staff c = staff("丙" + cid, "1", other, null, null);
        Staff moved = new Staff();
        moved.setId(c.getId());
        moved.setIschangework((byte) 1);
        staffs.updateSimple(moved);

        QueryStaffParam p = new QueryStaffParam();
        p.setCid(cid);
        p.setGender("1");
        // Gender "1" matches a and c. Adding the inspector role then returns a with the role name
        // reachable through its role link.
        assertEquals(ids(List.of(a, c)), ids(staffs.comboQuery(p, null, null)));
        p.setWorkrole(String.valueOf(inspector));
        assertEquals("检验员", staffs.comboQuery(p, 1, 10).get(0).getStaffworkrole().getWorkroleinfo().getWorkname());
        p.setWorkrole(null);
        // Matches c, whose number is "W-丙" followed by cid.
        p.setWorkNo("W-丙");
        assertEquals(List.of(c.getId()), ids(staffs.comboQuery(p, null, null)));
        p = new QueryStaffParam();
        p.setCid(cid);
        p.setIsChangeWork(true);
        assertEquals(List.of(c.getId()), ids(staffs.comboQuery(p, null, null)));
        p.setIsChangeWork(null);
        // Page 2 with size 2 over three staff leaves one row.
        assertEquals(1, staffs.comboQuery(p, 2, 2).size());
        // With false, the name search finds b. With true, the cid text, which appears in every
        // name and work number, returns only c. A search with no match returns null, not an empty
        // list.
        assertEquals(List.of(b.getId()), ids(staffs.query(false, cid, "乙" + cid, 1, 10)));
        assertEquals(List.of(c.getId()), ids(staffs.query(true, cid, cid + "", 1, 10)));
        assertNull(staffs.query(false, cid, "无此人" + cid, 1, 10));

        // a is in check checkId with a 2024 time, b only in another check with a 2020 time, and c
        // in no check.
        int checkId = cid;
        checked(checkId, 1, a, "2024-03-01 00:00:00");
        checked(checkId + 1, 1, b, "2020-03-01 00:00:00");
        StaffQueryVO vo = new StaffQueryVO();
        vo.setCid(cid);
        vo.setCheckid(checkId);
        vo.setType(1);
        // The plain query lists all three staff. The all-check variant returns those not in check
        // checkId (b and c), and the checked variant returns those in it (a).
        assertEquals(ids(List.of(a, b, c)), ids(staffs.selectByQuerVO(vo)));
        assertEquals(ids(List.of(b, c)), ids(staffs.selectAllCheckStaffByQuerVO(vo)));
        assertEquals(List.of(a.getId()), ids(staffs.selectCheckedStaffByQuerVO(vo)));
        assertEquals(List.of(a.getId()), ids(staffs.selectByCheckInfo(checkId, 1)));
        // A role-status filter of "1" with show-all leaves only a, the only staff member with a
        // role link, whose status is 1.
        vo.setWorkRoleStatus("1");
        vo.setIsShowAll(1);
        assertEquals(List.of(a.getId()), ids(staffs.selectAllCheckStaffByQuerVO(vo)));
        vo = new StaffQueryVO();
        vo.setCid(cid);
        // The keyword and a comma-separated department id string narrow the list to b.
        vo.setKeyword("乙");
        vo.setOrgIdStr(dept + "," + other);
        assertEquals(List.of(b.getId()), ids(staffs.selectByQuerVO(vo)));

        // A type 1 health-check query in dept, starting in 2023, returns b, whose only check is
        // from 2020. a, checked in 2024, is left out, and c belongs to another department.
        QueryPhysicalCheckParam hc = new QueryPhysicalCheckParam();
        hc.setCid(cid);
        hc.setType("1");
        hc.setBegin(java.sql.Timestamp.valueOf("2023-01-01 00:00:00"));
        hc.setDeptList(List.of(dept));
        assertEquals(List.of(b.getId()), ids(staffs.healthCheckQuery(hc, 1, 10)));

        // Certificate round trip: the number set after create is stored by update, the full staff
        // read lists the certificate, and after delete getCertificate returns null.
        Usercertificate cert = new Usercertificate();
        cert.setStaffid(a.getId());
        cert.setCertificatename("特种作业证");
        cert.setExpiretime(new Date());
        staffs.createCertificate(cert);
        cert.setCertificateno("T-" + cid);
        staffs.updateCertificate(cert);
        assertEquals("T-" + cid, staffs.getCertificate(cert.getId()).getCertificateno());
        assertEquals("特种作业证", staffs.get(a.getId()).getCertList().get(0).getCertificatename());
        staffs.deleteCertificate(cert.getId());
        assertNull(staffs.getCertificate(cert.getId()));
    }

    // An .xls of staff is read and imported: departments, the outside company and work roles are created by
    // name, each row becomes basic info, a staff record and its role; a bad gender or a numeric work number is
    // reported by cell
    @Test
    void staffImport() throws Exception {
        // Row layout after the header: outside flag, outside company, work number, name,
        // department, role, gender, then further cells.
        String tag = String.valueOf(cid);
        Path file = XlsFile.write(new Object[][] {
            {"是否外协"},
            {"否", null, "N1", "钱" + tag, "冲压" + tag, "冲压工" + tag, "男", "139" + tag, 32874},
            {"是", "外协" + tag, "N2", "孙" + tag, "冲压" + tag, "叉车工" + tag, "女"},
            {"否", null, "N3", "李" + tag, "涂装" + tag, "冲压工" + tag, "男"}});
        // Reading only parses and checks the file; code 0 means success. The parsed rows are
        // stored when initImport runs with the company id set.
        ResponseData<StaffInit> read = staffs.getStaffInitInfoFromExcel(file.toString(), Map.of());
        assertEquals(0, read.getCode());
        StaffInit init = read.getResult();
        init.setCompanyId(cid);
        staffs.initImport(init);

        // Each department and role named in the file is created once. qian and sun share the press
        // department, and qian and li share the press-worker role.
        List<Staff> imported = staffs.getAll(cid);
        assertEquals(3, imported.size());
        Map<String, Staff> byName = imported.stream()
                .collect(Collectors.toMap(s -> staffs.get(s.getId()).getBasic().getRealname(), s -> s));
        Staff qian = staffs.get(byName.get("钱" + tag).getId());
        assertEquals("1", qian.getBasic().getGender());
        assertEquals("冲压" + tag, qian.getOrganization().getFullname());
        assertEquals(qian.getOrgid(), orgs.getByName(cid, "冲压" + tag).getId());
        assertEquals(qian.getStaffworkroleList().get(0).getRid(), roles.getByName(cid, "冲压工" + tag).getId());
        assertEquals(qian.getOrgid(), byName.get("孙" + tag).getOrgid());
        Staffworkrole press = qian.getStaffworkroleList().get(0);
        assertEquals("冲压工" + tag, press.getWorkroleinfo().getWorkname());
        assertEquals(press.getRid(), staffRoles.getStaffWorkRole(qian.getId()).getRid());
        assertEquals(press.getRid(), staffRoles.getAll(byName.get("李" + tag).getId(), null, null).get(0).getRid());
        Staffworkrole sun = staffs.get(byName.get("孙" + tag).getId()).getStaffworkroleList().get(0);
        assertEquals("叉车工" + tag, sun.getWorkroleinfo().getWorkname());
        // The outside row keeps the third-party flag and points to a company row named from its
        // second column.
        assertEquals((byte) 1, sun.getIsthirdparty());
        assertEquals("外协" + tag, jdbc.queryForObject("select name from company where id = ?", String.class,
                sun.getThirdpartyCid()));

        // A gender value outside the accepted ones gives code -4 and a message that begins with
        // row 2, column G.
        Path bad = XlsFile.write(new Object[][] {{"是否外协"}, {"否", null, "N4", "周" + tag, "x", "y", "未知"}});
        ResponseData<StaffInit> gender = staffs.getStaffInitInfoFromExcel(bad.toString(), Map.of());
        assertEquals(-4, gender.getCode());
        assertTrue(gender.getContent().startsWith("行号：2, 列号：G"));
        // A number in the work number cell gives code -1.
        Path number = XlsFile.write(new Object[][] {{"是否外协"}, {"否", null, 4, "周" + tag}});
        assertEquals(-1, staffs.getStaffInitInfoFromExcel(number.toString(), Map.of()).getCode());
    }
}
