/*
 * Spring Boot integration tests that drive CompanyService against the running application context
 * and its database. Lookup rows such as areas, files and the per-table data that re-initialisation
 * clears are seeded straight through JdbcTemplate and the Rows helper. Results are checked through
 * CompanyService itself, through UserService, StaffService and RoleManager, and through raw SQL
 * for flags the services do not return. Names and company ids come from System.nanoTime, so
 * repeated runs against the same database do not collide with rows left by earlier runs.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.Certificate;
import cn.belrilia.core.model.basic.Company;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;
import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.service.UserService;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.security.RoleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Boots the full Application context, so every autowired service below uses the configured data
 * source rather than mocks.
 */
@SpringBootTest(classes = Application.class)
class CompanyServiceTest {
    @Autowired
    private CompanyService service;

    /**
     * Used only to create the industry parameter type that a company points at.
     */
    @Autowired
    private SysParamService params;

    @Autowired
    private UserService users;

    @Autowired
    private StaffService staff;

    @Autowired
    private RoleManager roles;

    /**
     * Seeds tables that have no service call here, and reads back isvalid flags that the services
     * do not return.
     */
    @Autowired
    private JdbcTemplate jdbc;

    // A company reads back with its province, city, district and industry type; update, delete;
    // its certificates read back with their files, and are updated and deleted
    @Test
    void profileAndCertificates() {
        // Rows.insert returns the generated id, and the test keeps that id; the area names repeat
        // across runs, so only the ids tell the rows apart.
        int province = Rows.insert(jdbc, "sys_area", Map.of("name", "江苏省", "level", 1));
        int city = Rows.insert(jdbc, "sys_area", Map.of("name", "南京市", "level", 2));
        int district = Rows.insert(jdbc, "sys_area", Map.of("name", "玄武区", "level", 3));
        // The industry type is given an empty parameter list rather than null; createParamType
        // fills its id, which the company then stores.
        Sysparamtype industry = new Sysparamtype();
        industry.setTypevalue("化工");
        industry.setParamList(new ArrayList<>());
        params.createParamType(industry);

        Company c = new Company();
        c.setName("c" + System.nanoTime());
        c.setProvinceid(province);
        c.setCityid(city);
        c.setAreaid(district);
        c.setIndustrytype(industry.getId());
        // createCompany returns the affected row count, 1, and fills the id on c, which the
        // following reads rely on.
        assertEquals(1, service.createCompany(c));
        Company read = service.getCompanyByID(c.getId());
        assertEquals(c.getName(), read.getName());
        assertEquals("江苏省", read.getProvince().getName());
        assertEquals("南京市", read.getCity().getName());
        assertEquals("玄武区", read.getArea().getName());
        assertEquals("化工", read.getIndustryParam().getTypevalue());

        // Only id and shortname are set, and the name check that follows expects the stored name
        // to survive, so updateCompany leaves null fields untouched.
        Company change = new Company();
        change.setId(c.getId());
        change.setShortname("short");
        assertEquals(1, service.updateCompany(change));
        assertEquals("short", service.getCompanyByID(c.getId()).getShortname());
        assertEquals(c.getName(), service.getCompanyByID(c.getId()).getName());

        // The file rows carry only a filename; the certificate list is matched to them by fileid.
        int file1 = Rows.insert(jdbc, "file", Map.of("filename", "licence.pdf"));
        int file2 = Rows.insert(jdbc, "file", Map.of("filename", "permit.pdf"));
        Certificate cert1 = certificate(c.getId(), file1);
        Certificate cert2 = certificate(c.getId(), file2);
        // The result is a map keyed "list" and "fileList"; both lists come back in insertion
        // order, and the casts are unchecked because the values are typed Object.
        Map<String, Object> m = service.getCompanyCertificate(c.getId());
        assertEquals(List.of(cert1.getId(), cert2.getId()),
                ((List<Certificate>) m.get("list")).stream().map(Certificate::getId).toList());
        assertEquals(List.of("licence.pdf", "permit.pdf"),
                ((List<File>) m.get("fileList")).stream().map(File::getFilename).toList());

        // Points the second certificate at the first file, so both certificates now share file1.
        cert2.setFileid(file1);
        assertEquals(1, service.updateCertificate(cert2));
        assertEquals(file1, service.getCertificate(cert2.getId()).getFileid());
        // Each delete returns 1, and afterwards the getter returns null for that id.
        assertEquals(1, service.deleteCertificate(cert1.getId()));
        assertNull(service.getCertificate(cert1.getId()));
        assertEquals(1, service.deleteCompany(c.getId()));
        assertNull(service.getCompanyByID(c.getId()));
        // Rule: a company without certificates has no file list
        assertNull(service.getCompanyCertificate(c.getId() + 1_000_000).get("fileList"));
    }

    /**
     * Creates a certificate for company cid on file fileId; createCertificate is expected to fill
     * the id, since callers read getId on the returned object.
     */
    private Certificate certificate(int cid, int fileId) {
        Certificate cert = new Certificate();
        cert.setCid(cid);
        cert.setFileid(fileId);
        service.createCertificate(cert);
        return cert;
    }

    // Signing up a company makes the user its staff, with the user's basic info, and company admin (role 52)
    @Test
    void signUpMakesTheUserStaffWithRole52() {
        // addUser fills the id on the User object, and the later lookups use that id.
        User user = new User();
        user.setUsername("u" + System.nanoTime());
        users.addUser(user);
        Userbasicinfo info = new Userbasicinfo();
        info.setRealname("王五");
        // A fresh User carrying only the id and the basic info is passed, so updateUser attaches
        // the info without touching the username; the info's id is read back later as the user's
        // userbaseid.
        User withInfo = new User();
        withInfo.setId(user.getId());
        withInfo.setBasicinfo(info);
        users.updateUser(withInfo);

        Company c = new Company();
        c.setName("c" + System.nanoTime());
        // The test pins the return value at 3 for a user who already has basic info; the call also
        // fills the new company's id on c.
        assertEquals(3, service.executeCompanyAuth(c, user.getId()));

        List<Staff> list = staff.getAll(c.getId());
        assertEquals(1, list.size());
        assertEquals(user.getId(), list.get(0).getUid());
        // The staff row points at a basic info record that carries the user's real name.
        assertEquals("王五", users.getUserBasicInfoById(list.get(0).getUserbasicid()).getRealname());
        User read = users.getUserById(user.getId());
        assertEquals(c.getId(), read.getCid());
        assertEquals(info.getId(), read.getUserbaseid());
        // Roles are looked up by user id alone, so the check expects exactly one role row for this
        // user, and it must be active.
        SecUserroleExample e = new SecUserroleExample();
        e.createCriteria().andUidEqualTo(user.getId());
        List<SecUserrole> userRoles = roles.getSecUserRoleListByExample(e);
        assertEquals(List.of(52), userRoles.stream().map(SecUserrole::getRid).toList());
        assertEquals((byte) 1, userRoles.get(0).getIsactive());

        // Branch: a user without basic info gets the staff's new basic info
        User bare = new User();
        // This user never gets basic info, so signing up must create one for the staff and link it
        // back to the user.
        bare.setUsername("u" + System.nanoTime());
        users.addUser(bare);
        Company c2 = new Company();
        c2.setName("c" + System.nanoTime());
        service.executeCompanyAuth(c2, bare.getId());
        Staff s = staff.getAll(c2.getId()).get(0);
        assertEquals(s.getUserbasicid(), users.getUserById(bare.getId()).getUserbaseid());
        // Without this check the equality above would also pass if both ids were null.
        assertNotNull(s.getUserbasicid());
    }

    // Re-initialising soft-deletes the company's departments, work roles (ending staff roles, dropping their
    // areas), staff but one, areas and buildings, device types, devices, materials and stores; other companies keep theirs
    @Test
    void restartInitSoftDeletesTheCompanyData() {
        // The modulo keeps the value inside int range, for example 12345678901234 % 1_000_000_000
        // gives 678901234. The neighbour id cid + 1 is the company that must stay untouched.
        int cid = (int) (System.nanoTime() % 1_000_000_000);
        int other = cid + 1;
        // Two staff go to cid and one to the neighbour; keep is the staff that restartInit is told
        // to spare.
        int keep = OrganizationServiceTest.staff(staff, cid, "甲", null, null);
        OrganizationServiceTest.staff(staff, cid, "甲", null, null);
        int otherStaff = OrganizationServiceTest.staff(staff, other, "甲", null, null);
        // The test expects cid to count as initiated and the neighbour not, even though both have
        // staff.
        assertEquals(true, service.isInitiated(cid));
        assertEquals(false, service.isInitiated(other));

        // The same rows are seeded for both companies, so every check can compare the cleared
        // company with an untouched one.
        for (int c : new int[] {cid, other}) {
            Rows.insert(jdbc, "organization", Map.of("cid", c, "fullname", "生产部", "pid", 0, "isvalid", 1));
            int work = Rows.insert(jdbc, "workroleinfo", Map.of("cid", c, "workname", "焊工", "isvalid", 1));
            // Both companies' work roles are attached to keep, so keep ends with two staffworkrole
            // rows, cid's first by id.
            Rows.insert(jdbc, "staffworkrole", Map.of("staffid", keep, "rid", work, "isvalid", 1));
            Rows.insert(jdbc, "workrolearea", Map.of("cid", c, "workid", work));
            int area = Rows.insert(jdbc, "area", Map.of("cid", c, "areaname", "一车间", "isvalid", 1));
            // Buildings have no cid and link to a company only through their area, which is why
            // the building check selects by area.
            Rows.insert(jdbc, "building", Map.of("areaid", area, "name", "一号楼", "isvalid", 1));
            Rows.insert(jdbc, "devicetype", Map.of("cid", c, "typename", "风机", "isvalid", 1));
            Rows.insert(jdbc, "device", Map.of("cid", c, "devicename", "风机1", "isvalid", 1));
            Rows.insert(jdbc, "deviceworkrole", Map.of("cid", c, "isvalid", 1));
            Rows.insert(jdbc, "pmc_companymaterial", Map.of("cid", c, "materialname", "苯", "isvalid", 1));
            Rows.insert(jdbc, "pmc_materialstoreinfo", Map.of("cid", c, "isvalid", 1));
        }
        // Clears cid's data while keeping staff keep; the neighbour's rows share the same tables
        // and must not change.
        service.restartInit(cid, keep);

        // Each of these tables has a cid column, so one query per company shows cid flagged 0 and
        // the neighbour still 1.
        for (String t : List.of("organization", "workroleinfo", "area", "devicetype", "device", "deviceworkrole",
                "pmc_companymaterial", "pmc_materialstoreinfo")) {
            assertEquals(List.of(0), valid(t, "cid = ?", cid), t);
            assertEquals(List.of(1), valid(t, "cid = ?", other), t);
        }
        // Ordered by id, cid's building was inserted first, so the expected flags read 0 and then
        // 1.
        assertEquals(List.of(0, 1), valid("building", "areaid in (select id from area where cid in (?, ?))", cid, other));
        assertEquals(List.of(0, 1), valid("staffworkrole", "staffid = ?", keep));
        // The ended role row records a fixed reason text.
        assertEquals("企业信息初始化，岗位删除", jdbc.queryForObject(
                "select reason from staffworkrole where staffid = ? and isvalid = 0", String.class, keep));
        // workrolearea rows are removed rather than flagged, so only the neighbour's row remains.
        assertEquals(List.of(other), jdbc.queryForList(
                "select cid from workrolearea where cid in (?, ?)", Integer.class, cid, other));
        // Of cid's two staff, only keep remains in the list.
        assertEquals(List.of(keep), staff.getAll(cid).stream().map(Staff::getId).toList());
        assertEquals(List.of(otherStaff), staff.getAll(other).stream().map(Staff::getId).toList());
        assertEquals(false, service.isInitiated(cid));
    }

    /**
     * The table and where texts are pasted into the SQL, while args are bound as parameters;
     * ordering by id makes the flags follow insertion order.
     */
    private List<Integer> valid(String table, String where, Object... args) {
        return jdbc.queryForList("select isvalid from " + table + " where " + where + " order by id",
                Integer.class, args);
    }
}
