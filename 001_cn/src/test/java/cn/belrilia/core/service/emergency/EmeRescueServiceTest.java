/*
 * Integration tests for the emergency rescue services, run against the full Spring Boot
 * application and its database. They cover the management body and its members, the rescue
 * department and its people, rescue teams with members, and report contacts. Setup writes an
 * organization, a person's basic info, a staff row joining them, a work role given to that staff
 * row and a file straight through JdbcTemplate. The tests then create records through the services
 * and check that each lookup resolves back to those setup ids and values.
 */
package cn.belrilia.core.service.emergency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.Functiondept;
import cn.belrilia.core.model.basic.Functiondeptmember;
import cn.belrilia.core.model.basic.vo.FunctiondeptVO;
import cn.belrilia.core.model.emergency.EmeReportcontact;
import cn.belrilia.core.model.emergency.EmeReportcontactExample;
import cn.belrilia.core.model.emergency.EmeRescuedept;
import cn.belrilia.core.model.emergency.EmeRescuedeptperson;
import cn.belrilia.core.model.emergency.EmeRescueteam;
import cn.belrilia.core.model.emergency.EmeRescueteamperson;
import cn.belrilia.core.model.emergency.vo.EmergencyVO;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class EmeRescueServiceTest {
    @Autowired
    EmeRescueManagementService management;

    @Autowired
    EmeRescueManagementPersonnelService personnel;

    @Autowired
    EmeRescuedeptService dept;

    @Autowired
    EmeRescuedeptpersonService deptPerson;

    @Autowired
    EmeRescueteamService team;

    @Autowired
    EmeRescueteampersonService teamPerson;

    @Autowired
    EmereportService report;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Company id set when the test instance is created; for example a nanoTime of
     * 12,345,678,901,234 gives 678,901,234, which fits an int. It keeps per-company lists limited
     * to rows made here, and cid + 1 gives a second company whose rows must stay out of them.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Ids returned by Rows.insert in setup, reused as foreign keys and as expected values.
     */
    int org, basic, staff, role, file;

    // a staff member of the company with department, basic info, work role; and a stored file
    @BeforeEach
    void staff() {
        // Order matters: staff needs the organization and basic-info ids, and staffworkrole needs
        // the staff and role ids. The organization name carries cid so lookups by name find only
        // this row.
        org = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "安环部" + cid, "isvalid", 1));
        basic = Rows.insert(jdbc, "userbasicinfo", Map.of("realname", "张三", "phone", "13800000001"));
        staff = Rows.insert(jdbc, "staff", Map.of("cid", cid, "userbasicid", basic, "orgid", org,
                "jobtitle", "主任", "isvalid", 1));
        role = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "安全员"));
        Rows.insert(jdbc, "staffworkrole", Map.of("staffid", staff, "rid", role));
        file = Rows.insert(jdbc, "file", Map.of("filename", "组织图.pdf"));
    }

    /**
     * Adds a member of the given department tied to the setup staff row; callers read getId()
     * right after, so the insert must put the generated id on the passed object.
     */
    Functiondeptmember member(int dept, Integer pid, String name, String duty) {
        Functiondeptmember m = new Functiondeptmember();
        m.setDeptid(dept);
        m.setPid(pid);
        m.setStaffid(staff);
        m.setName(name);
        m.setDuty(duty);
        m.setIsvalid((byte) 1);
        personnel.insertFunctiondeptmember(m);
        return m;
    }

    // The management body (the company's functional department), its members by parent and duty, the
    // member's department, phone and work role, the export rows; update and delete
    @Test
    void managementBody() {
        Functiondept fd = new Functiondept();
        fd.setCid(cid);
        fd.setIsvalid((byte) 1);
        management.insertFunctiondept(fd);
        // getByCid and getId both resolve to the one department made under this cid.
        assertEquals(fd.getId(), management.getByCid(cid).getId());
        assertEquals(fd.getId(), management.getId(cid));
        fd.setDepttype((byte) 9);
        management.updateFunctiondept(fd);
        assertEquals((byte) 9, management.getById(fd.getId()).getDepttype());
        // This getFileName takes a file id; team.getFileName below takes a team id instead.
        assertEquals("组织图.pdf", management.getFileName(file));

        int d = fd.getId();
        // The lead has parent 0 and the second member points at the lead, so the parent lookups
        // find exactly one child.
        Functiondeptmember lead = member(d, 0, "张三", "队长");
        Functiondeptmember m = member(d, lead.getId(), "李四", "队员");
        assertEquals(List.of(lead.getId(), m.getId()), personnel.getId(d));
        assertEquals(2, personnel.getBydeptId(d).size());
        assertEquals("李四", personnel.getBydeptIdAndPid(d, lead.getId()).get(0).getName());
        assertEquals(1, personnel.getByDeptIdAndPid(d, lead.getId()).size());
        assertEquals("张三", personnel.getBydeptIdAndDuty(d, "队长").get(0).getName());
        // These resolve through the member's staff row: staffworkrole gives the role, staff gives
        // the organization, and userbasicinfo gives the phone.
        assertEquals(role, personnel.getWorkId(m.getId()));
        assertEquals("安全员", personnel.getWork(role));
        assertEquals(org, personnel.getDeptId(m.getId()));
        assertEquals("安环部" + cid, personnel.getDept(org));
        assertEquals("13800000001", personnel.getTel(m.getId()));

        // Index 1 is the second member, so export rows follow member order, with the parent's name
        // taken from the lead.
        FunctiondeptVO row = management.outExport(d).get(1);
        assertEquals("李四", row.getName());
        assertEquals("张三", row.getPidName());
        assertEquals("安环部" + cid, row.getDeptName());
        assertEquals("13800000001", row.getTel());
        assertEquals("安全员", row.getWorkName());

        m.setDuty("副队长");
        personnel.updateFunctiondeptmember(m);
        assertEquals("副队长", personnel.getById(m.getId()).getDuty());
        // Called on the personnel service, this removes the department member, leaving 1 of the 2.
        personnel.deleteEmeRescueteamperson(m.getId());
        assertEquals(1, personnel.getBydeptId(d).size());
    }

    // The functional department with its file, and its people joined with department, staff and work role
    @Test
    void rescueDeptAndPeople() {
        EmeRescuedept rd = new EmeRescuedept();
        rd.setCid(cid);
        rd.setTeamFileID(file);
        dept.addEmeRescuedept(rd);
        assertEquals(rd.getID(), dept.getByCid(cid).getID());
        assertEquals(file, dept.getFileId(cid));
        assertEquals("组织图.pdf", dept.getFileName(dept.getFileId(cid)));
        // After the department is marked invalid, getByCid still returns it with isValid 0, so
        // that lookup does not filter on validity.
        rd.setIsValid((byte) 0);
        dept.updateByPrimaryKey(rd);
        assertEquals((byte) 0, dept.getByCid(cid).getIsValid());

        EmeRescuedeptperson p = new EmeRescuedeptperson();
        p.setCid(cid);
        p.setDeptID(rd.getID());
        p.setDuty("总指挥");
        p.setOrgId(org);
        p.setOrgChargeStaffID(staff);
        deptPerson.insert(p);
        // Reading by id joins the person to the organization, staff row, basic info and work role
        // set up above.
        EmeRescuedeptperson read = deptPerson.getEmeRescuedeptpersonByID(p.getID());
        assertEquals("安环部" + cid, read.getFullName());
        assertEquals("张三", read.getRealName());
        assertEquals("13800000001", read.getPhone());
        assertEquals("主任", read.getJobTitle());
        assertEquals("安全员", read.getWorkName());
        assertEquals(role, read.getRid());
        assertEquals(basic, read.getUserbasicid());
        assertEquals(1, deptPerson.getEmeRescuedeptperson(cid).size());

        // Each lookup walks one link of the setup chain, in both directions where two methods
        // exist.
        assertEquals("安环部" + cid, deptPerson.getFullName(org));
        assertEquals(org, deptPerson.getOrganizationID("安环部" + cid));
        assertEquals(basic, deptPerson.getUserbasicid(staff));
        assertEquals(staff, deptPerson.getStaffID(basic));
        assertEquals(role, deptPerson.getRId(staff));
        assertEquals("安全员", deptPerson.getWorkName(role));
        assertEquals("张三", deptPerson.getRealname(basic));
        assertEquals("13800000001", deptPerson.getPhone(basic));
        assertEquals(List.of(basic), deptPerson.getStaffUserbasicid(org));
        assertEquals("主任", deptPerson.getJobTitle(staff));
        // getRealnameList takes no company and may hold other staff, so the check only looks for
        // this staff id and name.
        assertTrue(deptPerson.getRealnameList().stream().anyMatch(s -> s.getID() == staff && "张三".equals(s.getRealName())));

        p.setDuty("副总指挥");
        deptPerson.updateByPrimaryKey(p);
        assertEquals("副总指挥", deptPerson.getEmeRescuedeptpersonByID(p.getID()).getDuty());
        deptPerson.deleteByPrimaryKey(p.getID());
        assertTrue(deptPerson.getEmeRescuedeptperson(cid).isEmpty());
    }

    /**
     * Team of type 1 with outcycle 30 and the setup file; the export below expects these as a type
     * name and the text 30天.
     */
    EmeRescueteam team(String name) {
        EmeRescueteam t = new EmeRescueteam();
        t.setCid(cid);
        t.setTeamname(name);
        t.setTeamtype((byte) 1);
        t.setOutcompanyname("消防站");
        t.setOutcycle(30f);
        t.setTeamfileid(file);
        team.insertEmeRescueteam(t);
        return t;
    }

    /**
     * Member with fixed organization, phone, work role and job texts, which the single-field
     * getters read back by member id.
     */
    EmeRescueteamperson person(int teamId, String name) {
        EmeRescueteamperson p = new EmeRescueteamperson();
        p.setCid(cid);
        p.setTeamid(teamId);
        p.setPersonname(name);
        p.setPersonorg("安环部");
        p.setPersontel("110");
        p.setPersonworkrole("安全员");
        p.setPersonjob("工程师");
        teamPerson.insertEmeRescueteamperson(p);
        return p;
    }

    // Rescue teams in both orders, their members, the export rows (one per member) and the file name
    @Test
    void teamsAndMembers() {
        // a is inserted before b, so ascending order lists a first and descending lists b first.
        EmeRescueteam a = team("一队"), b = team("二队");
        assertEquals(List.of("一队", "二队"), team.getByCidAsc(cid).stream().map(EmeRescueteam::getTeamname).toList());
        assertEquals(List.of("二队", "一队"), team.getByCidDesc(cid).stream().map(EmeRescueteam::getTeamname).toList());
        a.setTeamname("抢险队");
        team.updateEmeRescueteam(a);
        assertEquals("抢险队", team.getById(a.getId()).getTeamname());
        assertEquals("组织图.pdf", team.getFileName(a.getId()));

        EmeRescueteamperson p = person(a.getId(), "王五");
        person(a.getId(), "赵六");
        assertEquals(2, teamPerson.getByTeamID(a.getId()).size());
        assertEquals("安环部", teamPerson.getPersonorg(p.getId()));
        assertEquals("110", teamPerson.getPersontel(p.getId()));
        assertEquals("安全员", teamPerson.getPersonworkrole(p.getId()));
        assertEquals("工程师", teamPerson.getPersonjob(p.getId()));
        p.setPersonduty("队长");
        teamPerson.uptateEmeRescueteamperson(p);
        assertEquals("队长", teamPerson.getById(p.getId()).getPersonduty());

        // One export row per member in insertion order, each repeating the team fields; the first
        // row also carries the duty set above.
        List<EmergencyVO> rows = team.outExport(a.getId());
        assertEquals(List.of("王五", "赵六"), rows.stream().map(EmergencyVO::getPersonname).toList());
        assertEquals("抢险队", rows.get(0).getTeamname());
        assertEquals("委企业外部", rows.get(0).getTeamtypename());
        assertEquals("30天", rows.get(0).getOutcycleString());
        assertEquals("队长", rows.get(0).getPersonduty());

        teamPerson.deleteEmeRescueteamperson(p.getId());
        assertEquals(1, teamPerson.getByTeamID(a.getId()).size());
        // After team b is deleted, getById returns null.
        team.deleteEmeRescueteam(b.getId());
        assertNull(team.getById(b.getId()));
    }

    // Report contacts of a company: add, list by company and by example, update, delete
    @Test
    void reportContacts() {
        EmeReportcontact c = new EmeReportcontact();
        c.setCid(cid);
        c.setPersonname("钱七");
        c.setPersontel("120");
        // addEmereportContact returns a contact equal to the one passed in.
        assertEquals(c, report.addEmereportContact(c));
        EmeReportcontact other = new EmeReportcontact();
        other.setCid(cid + 1);
        report.addEmereportContact(other);
        assertEquals(List.of("钱七"), report.getByCid(cid).stream().map(EmeReportcontact::getPersonname).toList());

        // The change carries only the id and a job, yet the phone still reads back afterwards, so
        // the update leaves fields that are null in the argument as they were.
        EmeReportcontact change = new EmeReportcontact();
        change.setId(c.getId());
        change.setPersonjob("值班长");
        report.updateEmereportContact(change);
        EmeReportcontact read = report.getByCid(cid).get(0);
        assertEquals("值班长", read.getPersonjob());
        assertEquals("120", read.getPersontel());

        // An example with no criteria, ordered by id descending, puts the newest row first: the
        // cid + 1 contact added last here.
        EmeReportcontactExample example = new EmeReportcontactExample();
        example.setOrderByClause("id desc");
        assertEquals(other.getId(), report.getEmereportContactListByExample(example).get(0).getId());
        assertEquals(1, report.deleteEmereportContact(c.getId()));
        assertTrue(report.getByCid(cid).isEmpty());
    }
}
