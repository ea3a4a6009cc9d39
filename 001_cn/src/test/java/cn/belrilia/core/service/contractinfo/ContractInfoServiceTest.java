/*
 * Spring integration tests for notice templates, their harm links and the notices themselves.
 * Before each test, a fresh staff member and work role are created for a clock-derived company id,
 * and that staff member is signed in through WebLayer; the after-each hook signs out. Templates
 * point to a role and a receiving staff member, and harms link a template to a risk factor created
 * on the fly. Notices are looked up by the receiver's real name, which contains the company id, so
 * each test sees only its own.
 */
package cn.belrilia.core.service.contractinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.Workareaharmfactor;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.contractinfo.CiInfo;
import cn.belrilia.core.model.contractinfo.CiInfoExample;
import cn.belrilia.core.model.contractinfo.CiInfotemplate;
import cn.belrilia.core.model.contractinfo.CiInfotemplateharms;
import cn.belrilia.core.model.contractinfo.CiInfotemplateharmsExample;
import cn.belrilia.core.service.basic.OccupationalRiskFactorsService;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.basic.staff.WorkRoleInfoService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ContractInfoServiceTest {
    @Autowired
    private ContractInfoService service;

    @Autowired
    private StaffService staffs;

    @Autowired
    private WorkRoleInfoService roles;

    @Autowired
    private OccupationalRiskFactorsService factors;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Smaller than one billion in magnitude, so the int cast keeps it. JUnit's default instance
     * per method gives each test a new value.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private Staff staff;

    private int role;

    /**
     * Creates the receiver and a role with no areas, then signs the staff member in with company
     * cid. The automatic notices in the notices test are asserted to carry that cid even though
     * their template sets none.
     */
    @BeforeEach
    void signIn() {
        staff = new Staff();
        staff.setCid(cid);
        Userbasicinfo basic = new Userbasicinfo();
        basic.setRealname("告知" + cid);
        staff.setBasic(basic);
        staffs.create(staff);
        Workroleinfo r = new Workroleinfo();
        r.setCid(cid);
        r.setWorkname("喷漆工");
        roles.createWorkrole(r, List.of());
        role = r.getId();
        WebLayer.signIn(staff, cid, 1);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Builds an unsaved harm link for the template. The risk factor is created first and its id
     * used, so each call adds a new factor row.
     */
    private CiInfotemplateharms harm(int templateId, String factor) {
        CiInfotemplateharms h = new CiInfotemplateharms();
        h.setCid(cid);
        h.setTempid(templateId);
        h.setHarmid(factors.addOccupationalRiskFactors(new OccupationalRiskFactors(null, factor)).getId());
        h.setCreatedate(new Date());
        return h;
    }

    // A template per role and staff with its harms (read back with role, receiver and risk factors), searched
    // by name, updated; harms one by one, as a list, and by template; templates deleted by an id string
    @Test
    void templatesWithHarms() throws Exception {
        CiInfotemplate t = new CiInfotemplate();
        t.setCid(cid);
        t.setTempworkinfoid(role);
        t.setInfostaffid(staff.getId());
        t.setTempnameStr("喷漆岗位告知" + cid);
        t.setTempcontent("接触苯系物");
        service.addCiinfotemplate(t);
        // The list add returns the number of harm links written, 2 here.
        assertEquals(2, service.addCiinfotemplateharmsList(List.of(harm(t.getId(), "苯"), harm(t.getId(), "噪声"))));

        CiInfotemplate read = service.getCiInfotemplateById(t.getId());
        assertEquals("喷漆岗位告知" + cid, read.getTempnameStr());
        assertEquals("喷漆工", read.getWorkroleinfo().getWorkname());
        assertEquals("告知" + cid, read.getInfostaff().getBasic().getRealname());
        // Harms come back in insertion order, each with its risk factor's name.
        assertEquals(List.of("苯", "噪声"), read.getListharms().stream().map(h -> h.getoRf().getNameCh()).toList());
        assertEquals(List.of(t.getId()), service.getCiInfoTemplates("岗位告知" + cid).stream().map(CiInfotemplate::getId).toList());
        read.setTempcontent("接触苯系物与噪声");
        read.setUpdatestaffid(staff.getId());
        service.updateCiinfotemplate(read);
        assertEquals("接触苯系物与噪声", service.getCiInfotemplateById(t.getId()).getTempcontent());

        CiInfotemplateharms dust = service.addCiinfotemplateharms(harm(t.getId(), "粉尘"));
        // With isvalid 0, the harm stays readable by id and is still listed by an empty example,
        // which has no criteria.
        dust.setIsvalid((byte) 0);
        service.updateCiinfotemplateharms(dust);
        assertEquals((byte) 0, service.getCiInfotemplateharmsById(dust.getId()).getIsvalid());
        assertTrue(service.getCiinfotemplateharmsListByExample(new CiInfotemplateharmsExample()).stream()
                .anyMatch(h -> h.getId().equals(dust.getId())));
        // deleteCiinfotemplateharms removes the row, so a read by id returns null.
        service.deleteCiinfotemplateharms(dust);
        assertNull(service.getCiInfotemplateharmsById(dust.getId()));
        // Deleting by template removes the two remaining harms and returns 2, leaving the template
        // with an empty harm list.
        assertEquals(2, service.deleteCiInfotemplateharmsByTempId(t.getId()));
        assertTrue(service.getCiInfotemplateById(t.getId()).getListharms().isEmpty());

        // These two templates are saved with no fields set. third is deleted on its own, so the id
        // string of t and other removes exactly 2 rows.
        CiInfotemplate other = new CiInfotemplate();
        service.addCiinfotemplate(other);
        CiInfotemplate third = new CiInfotemplate();
        service.addCiinfotemplate(third);
        service.deleteCiinfotemplate(third);
        assertEquals(2, service.deleteTemplatesByIds(t.getId() + "," + other.getId()));
        assertNull(service.getCiInfotemplateById(t.getId()));
        assertNull(service.getCiInfotemplateById(third.getId()));
    }

    // Notices read back with the receiver and template, listed by state and name, state change, soft delete,
    // delete by an id string; the automatic notice on a job change takes the role's template when there is one;
    // the company's roles and a role's harm factors
    @Test
    void notices() {
        CiInfotemplate t = new CiInfotemplate();
        t.setTempworkinfoid(role);
        t.setInfostaffid(staff.getId());
        service.addCiinfotemplate(t);
        // Each call writes an automatic job-change notice. The one for role carries t's id. The
        // one for role + 1, which has no template, has a null template id. The one with the
        // template starts with isvalid 0.
        service.addInform(staff.getId(), role);
        service.addInform(staff.getId(), role + 1);
        List<CiInfo> auto = service.getCiinfos("告知" + cid, 0);
        assertEquals(2, auto.size());
        assertNull(auto.get(0).getInfotempid());
        CiInfo inform = auto.get(1);
        assertEquals(t.getId(), inform.getInfotempid());
        assertEquals(cid, inform.getCid());
        assertEquals((byte) 0, inform.getIsvalid());

        CiInfo c = new CiInfo();
        c.setCid(cid);
        c.setInfostaffid(staff.getId());
        c.setInfoworkinfoid(role);
        c.setInforeason("调岗");
        c.setIsvalid((byte) 1);
        service.addCiinfo(c);
        CiInfo read = service.getCiInfoById(c.getId());
        assertEquals("告知" + cid, read.getStaff().getBasic().getRealname());
        assertEquals(t.getId(), service.getCiInfoById(inform.getId()).getCiInfotemplate().getId());
        read.setInforeason("换岗");
        service.updateCiinfo(read);
        // The state update returns 1 row changed. The state 2 filter then finds only c, while a
        // null filter lists all three notices.
        assertEquals(1, service.updateCiinfoStateById(2, c.getId()));
        read = service.getCiInfoById(c.getId());
        assertEquals("换岗", read.getInforeason());
        assertEquals(List.of(c.getId()), service.getCiinfos("告知" + cid, 2).stream().map(CiInfo::getId).toList());
        assertEquals(3, service.getCiinfos("告知" + cid, null).size());
        // deleteCiinfo is soft: isvalid becomes 0 and the reason is kept, and an empty example
        // still lists the row.
        service.deleteCiinfo(read);
        read = service.getCiInfoById(c.getId());
        assertEquals((byte) 0, read.getIsvalid());
        assertEquals("换岗", read.getInforeason());
        assertTrue(service.getCiinfoListByExample(new CiInfoExample()).stream().anyMatch(x -> x.getId().equals(c.getId())));
        // deleteCiinfosByIds removes the rows, returns 2 and leaves one notice.
        assertEquals(2, service.deleteCiinfosByIds(c.getId() + "," + inform.getId()));
        assertEquals(1, service.getCiinfos("告知" + cid, null).size());

        // The company's only role is the one created in setup. A harm link for it is inserted
        // directly, and reading it back by role keeps both the harm id and the company.
        assertEquals(List.of(role), service.getWorkroleinfosByCid(cid).stream().map(Workroleinfo::getId).toList());
        jdbc.update("insert into workareaharmfactor (cid, workid, harmid) values (?, ?, ?)", cid, role, 3);
        List<Workareaharmfactor> harms = service.getWorkareaharmfactorsByWordId(role);
        assertEquals(List.of(Map.of(3, cid)), harms.stream().map(h -> Map.of(h.getHarmid(), h.getCid())).toList());
    }
}
