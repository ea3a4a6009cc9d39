package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.platform.zhuanjia.*;
import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;
import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.model.vo.NodeVO;
import cn.belrilia.core.model.vo.ServiceAreaProvinceVO;
import cn.belrilia.core.model.vo.ServiceAreaVO;
import cn.belrilia.core.service.basic.SysParamService;
import cn.belrilia.core.service.security.RoleManager;
import cn.belrilia.core.service.security.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ZhuanJiaServiceTest {
    /**
     * Byte flags used for isvalid, state and isread.
     */
    private static final Byte YES = 1;
    private static final Byte NO = 0;

    @Autowired
    private ZhuanJiaService zj;
    @Autowired
    private RoleManager roleManager;
    @Autowired
    private UserManager userManager;
    @Autowired
    private SysParamService sysParamService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The value fits in an int. Tests add small offsets such as uid + 1 to get a second, unrelated
     * user.
     */
    private static int newUid() {
        return (int) (System.nanoTime() % 1_000_000_000);
    }

    // The expert role 53 is a seeded role, so a new expert's roles and permission names read it
    @Test
    void expertRoleIsSeeded() {
        int uid = newUid();
        // Even an empty profile form grants the expert role.
        zj.executeSpecBaseinfoAuth(new SpecBaseinfo(), uid);
        assertEquals(List.of("专家"), userManager.getRoleList(uid).stream().map(SecRole::getName).toList());
        // The expert role carries no permissions.
        assertTrue(userManager.getPermissionName(uid).isEmpty());
    }

    // Registering a user as expert stores an active profile and the expert role 53, once only; profile update,
    // lookups by id, user and example
    @Test
    void registerAsExpert() {
        int uid = newUid();
        SpecBaseinfo form = new SpecBaseinfo();
        form.setName("Expert A");
        form.setCertitype(1);
        form.setCertino("C" + uid);
        form.setAreaid(11);
        form.setAreaname("Beijing");
        // 2 = the profile row plus the user-role row.
        assertEquals(2, zj.executeSpecBaseinfoAuth(form, uid));
        // A second registration of the same user writes nothing.
        assertEquals(0, zj.executeSpecBaseinfoAuth(form, uid));

        SpecBaseinfo info = zj.getSpecBaseinfoByUserId(uid);
        assertEquals("C" + uid, info.getCertino());
        assertEquals(YES, info.getState());
        // State and spectypeid are set by the service; the form leaves them empty.
        assertEquals(1, info.getSpectypeid());
        SecUserroleExample roles = new SecUserroleExample();
        roles.createCriteria().andUidEqualTo(uid);
        assertEquals(List.of(53), roleManager.getSecUserRoleListByExample(roles).stream().map(SecUserrole::getRid).toList());

        info.setName("Expert B");
        assertEquals(1, zj.updateSpecBaseinfo(info));
        assertEquals("Expert B", zj.getSpecBaseinfoById(info.getId()).getName());
        SpecBaseinfo other = new SpecBaseinfo();
        // Another user's profile checks that the example and the user lookup filter by uid.
        other.setUid(uid + 1);
        other.setName("Other");
        zj.addSpecBaseinfo(other);
        SpecBaseinfoExample example = new SpecBaseinfoExample();
        example.createCriteria().andUidEqualTo(uid);
        assertEquals(List.of(info.getId()), zj.getSpecBaseinfoListByExample(example).stream().map(SpecBaseinfo::getId).toList());
        assertEquals("Other", zj.getSpecBaseinfoByUserId(uid + 1).getName());
    }

    // Profile sections: add, update, read back, list by user and by example; delete is soft (isvalid 0, gone from
    // the user's list) except for work records, which are removed
    @Test
    void profileSections() {
        int uid = newUid();
        SpecCertifiles cf = new SpecCertifiles();
        cf.setUid(uid);
        cf.setIsvalid(YES);
        cf.setCertiname("A");
        zj.addSpecCertifiles(cf);
        cf.setCertiname("B");
        zj.updateSpecCertifiles(cf);
        assertEquals("B", zj.getSpecCertifilesById(cf.getId()).getCertiname());
        SpecCertifilesExample cfe = new SpecCertifilesExample();
        cfe.createCriteria().andUidEqualTo(uid);
        assertEquals(1, zj.getSpecCertifilesListByExample(cfe).size());
        assertEquals(1, zj.getSpecCertifilesListByUserId(uid).size());
        zj.deleteSpecCertifilesByID(cf.getId());
        assertTrue(zj.getSpecCertifilesListByUserId(uid).isEmpty());
        // Delete is soft: the row stays readable with isvalid 0.
        assertEquals(NO, zj.getSpecCertifilesById(cf.getId()).getIsvalid());

        SpecEducation ed = new SpecEducation();
        ed.setUid(uid);
        ed.setIsvalid(YES);
        ed.setSchoolname("Tsinghua");
        zj.addSpecEducation(ed);
        ed.setDegree("PhD");
        zj.updateSpecEducation(ed);
        assertEquals("PhD", zj.getSpecEducationById(ed.getId()).getDegree());
        SpecEducationExample ede = new SpecEducationExample();
        ede.createCriteria().andUidEqualTo(uid);
        assertEquals(1, zj.getSpecEducationListByExample(ede).size());
        zj.deleteSpecEducationByID(ed.getId());
        assertTrue(zj.getSpecEducationListByUserId(uid).isEmpty());
        assertEquals(NO, zj.getSpecEducationById(ed.getId()).getIsvalid());

        SpecServicecase sc = new SpecServicecase();
        sc.setUid(uid);
        sc.setIsvalid(YES);
        sc.setCasetitle("Case");
        zj.addSpecServicecase(sc);
        // 600 characters ("long text " is 10 × 60) check that long content survives the round
        // trip.
        sc.setContent("long text ".repeat(60));
        zj.updateSpecServicecase(sc);
        assertEquals(sc.getContent(), zj.getSpecServicecaseById(sc.getId()).getContent());
        SpecServicecaseExample sce = new SpecServicecaseExample();
        sce.createCriteria().andUidEqualTo(uid);
        assertEquals(1, zj.getSpecServicecaseListByExample(sce).size());
        zj.deleteSpecServicecaseByID(sc.getId());
        assertTrue(zj.getSpecServicecaseListByUserId(uid).isEmpty());

        SpecTag tag = new SpecTag();
        tag.setUid(uid);
        tag.setIsvalid(YES);
        tag.setTagname("fire");
        zj.addSpecTag(tag);
        tag.setTagname("fire safety");
        zj.updateSpecTag(tag);
        assertEquals("fire safety", zj.getSpecTagById(tag.getId()).getTagname());
        SpecTagExample tge = new SpecTagExample();
        tge.createCriteria().andUidEqualTo(uid);
        assertEquals(1, zj.getSpecTagListByExample(tge).size());
        zj.deleteSpecTagByID(tag.getId());
        assertTrue(zj.getSpecTagListByUserId(uid).isEmpty());
        // The soft-deleted tag stays readable with its last name.
        assertEquals("fire safety", zj.getSpecTagById(tag.getId()).getTagname());

        SpecContact ct = new SpecContact();
        ct.setUid(uid);
        ct.setIsvalid(YES);
        ct.setContactvalue("138");
        zj.addSpecContact(ct);
        ct.setContactvalue("139");
        zj.updateSpecContact(ct);
        // The contact list reads back the updated value from the first row.
        assertEquals("139", zj.getSpecContactListByUserId(uid).get(0).getContactvalue());
        zj.deleteSpecContactByID(ct.getId());
        assertTrue(zj.getSpecContactListByUserId(uid).isEmpty());
        assertEquals("139", zj.getSpecContactById(ct.getId()).getContactvalue());

        SpecWorkrecord wr = new SpecWorkrecord();
        wr.setUid(uid);
        wr.setIsvalid(YES);
        wr.setCompanyname("Acme");
        zj.addSpecWorkrecord(wr);
        wr.setDegree("chief");
        zj.updateSpecWorkrecord(wr);
        assertEquals("chief", zj.getSpecWorkrecordListByUserId(uid).get(0).getDegree());
        SpecWorkrecordExample wre = new SpecWorkrecordExample();
        wre.createCriteria().andUidEqualTo(uid);
        assertEquals(1, zj.getSpecWorkrecordListByExample(wre).size());
        zj.deleteSpecWorkrecordByID(wr.getId());
        // Work records are removed outright, unlike the other sections.
        assertNull(zj.getSpecWorkrecordById(wr.getId()));
    }

    // Service areas grouped by province: a province area stands for itself, a city area goes under its province,
    // an area whose region is missing and a deleted area are left out
    @Test
    void serviceAreasGroupedByProvince() {
        int uid = newUid();
        // p lies below 1,000,000,000 + 999,999,999 = 1,999,999,999. So p + 3 still fits under the
        // int maximum of 2,147,483,647 and the casts do not wrap.
        long p = 1_000_000_000L + newUid();
        // A province row: level 1, with its own id as province id.
        jdbc.update("insert into sys_area (id, name, level, provinceid, provincename) values (?, 'Hebei', 1, ?, 'Hebei')", p, p);
        // The city row p + 1 names province p + 2, which has no row of its own. Its group is taken
        // from the city row's province columns.
        jdbc.update("insert into sys_area (id, name, level, provinceid, provincename, cityid, cityname) "
                + "values (?, 'Hangzhou', 2, ?, 'Zhejiang', ?, 'Hangzhou')", p + 1, p + 2, p + 1);
        SpecServicearea inProvince = area(uid, p);
        SpecServicearea inCity = area(uid, p + 1);
        // p + 3 has no region row, so this area is left out of the groups.
        area(uid, p + 3);
        // A second area on p is deleted, so only inProvince stays in the Hebei group.
        zj.deleteSpecServiceareaByID(area(uid, p).getId());
        assertEquals((int) p, zj.getSpecServiceareaById(inProvince.getId()).getSysareaid());
        SpecServiceareaExample example = new SpecServiceareaExample();
        example.createCriteria().andUidEqualTo(uid);
        // The example still counts the deleted area and the one without a region: 4 rows.
        assertEquals(4, zj.getSpecServiceareaListByExample(example).size());

        List<ServiceAreaProvinceVO> groups = zj.getSpecServiceareaListByUserIdGroupByProvince(uid);
        assertEquals(2, groups.size());
        assertEquals(p, groups.get(0).getAreaid());
        assertEquals("Hebei", groups.get(0).getFullname());
        assertEquals(List.of(inProvince.getId()), groups.get(0).getSublist().stream().map(ServiceAreaVO::getId).toList());
        assertEquals(p + 2, groups.get(1).getAreaid());
        assertEquals("Zhejiang", groups.get(1).getFullname());
        ServiceAreaVO city = groups.get(1).getSublist().get(0);
        assertEquals(inCity.getId(), city.getId());
        // A city area is named after its city, not its province.
        assertEquals("Hangzhou", city.getFullname());
    }

    private SpecServicearea area(int uid, long sysareaid) {
        SpecServicearea a = new SpecServicearea();
        a.setUid(uid);
        a.setSysareaid((int) sysareaid);
        a.setIsvalid(YES);
        return zj.addSpecServicearea(a);
    }

    // Domains grouped by their parameter type: types right under the root 2690 form one group, deeper types are
    // grouped under their parent type and named after it
    @Test
    void domainsGroupedByType() {
        int uid = newUid();
        // Types under the root 2690 form the top-level group.
        Sysparamtype safety = paramType("Safety", 2690);
        Sysparamtype fire = paramType("Fire", safety.getId());
        SpecDomain top = domain(uid, safety);
        SpecDomain deep = domain(uid, fire);
        // The deleted domain stays in the example count (3) but is left out of the groups.
        zj.deleteSpecDomainByID(domain(uid, fire).getId());
        deep.setDomainname("Fire fighting");
        zj.updateSpecDomain(deep);
        assertEquals("Fire fighting", zj.getSpecDomainById(deep.getId()).getDomainname());
        SpecDomainExample example = new SpecDomainExample();
        example.createCriteria().andUidEqualTo(uid);
        assertEquals(3, zj.getSpecDomainListByExample(example).size());

        List<NodeVO> groups = zj.getSpecDomainListByUserIdByGroup(uid);
        assertEquals(2, groups.size());
        // The top-level group has node id 2690 and lists the type itself, not the domain.
        assertEquals(2690, groups.get(0).getNodeid());
        assertEquals(safety.getId(), groups.get(0).getSublist().get(0).getNodeid());
        // A deeper domain's group takes its id and name from the parent type.
        assertEquals(safety.getId(), groups.get(1).getNodeid());
        assertEquals("Safety", groups.get(1).getNodename());
        assertEquals(List.of(deep.getId()), groups.get(1).getSublist().stream().map(NodeVO::getId).toList());
        // Entries are named after the domain's updated name, not the type's value.
        assertEquals("Fire fighting", groups.get(1).getSublist().get(0).getNodename());
    }

    private Sysparamtype paramType(String value, int pid) {
        Sysparamtype t = new Sysparamtype();
        t.setTypevalue(value);
        // The code is unique per call, so repeated runs add distinct types.
        t.setTypecode("spec" + System.nanoTime());
        t.setPid(pid);
        t.setTypegroup(2690);
        t.setParamList(new ArrayList<>());
        sysParamService.createParamType(t);
        return t;
    }

    private SpecDomain domain(int uid, Sysparamtype type) {
        SpecDomain d = new SpecDomain();
        d.setUid(uid);
        d.setDomainid(type.getId());
        d.setDomainname(type.getTypevalue());
        d.setIsvalid(YES);
        return zj.addSpecDomain(d);
    }

    // Company messages to an expert: the unread count counts unread ones and drops after reading; the user's
    // list puts unread first and leaves out deleted ones
    @Test
    void companyMessagesAndUnreadCount() {
        int uid = newUid();
        SpecCompanymessage older = message(uid, "older", NO, 1_000);
        SpecCompanymessage newer = message(uid, "newer", NO, 2_000);
        SpecCompanymessage read = message(uid, "read", YES, 3_000);
        message(uid + 1, "someone else's", NO, 4_000);
        // Only the unread, valid messages of this uid count: older and newer = 2.
        assertEquals(2, zj.countSpecCompanymessageNew(uid));
        // Unread messages come first, newest first (2,000 before 1,000), then read ones.
        assertEquals(List.of(newer.getId(), older.getId(), read.getId()),
                zj.getSpecCompanymessageListByUserId(uid).stream().map(SpecCompanymessage::getId).toList());

        SpecCompanymessage opened = zj.getSpecCompanymessageById(newer.getId());
        opened.setIsread(YES);
        assertEquals(1, zj.updateSpecCompanymessage(opened));
        assertEquals(1, zj.countSpecCompanymessageNew(uid));

        zj.deleteSpecCompanymessageByID(read.getId());
        // newer is now read, so unread older comes first and the deleted message is left out.
        assertEquals(List.of(older.getId(), newer.getId()),
                zj.getSpecCompanymessageListByUserId(uid).stream().map(SpecCompanymessage::getId).toList());
        SpecCompanymessageExample example = new SpecCompanymessageExample();
        example.createCriteria().andUidEqualTo(uid).andIsreadEqualTo(YES);
        // The deleted message still matches the example, which shows that delete is soft: newer +
        // read = 2.
        assertEquals(2, zj.getSpecCompanymessageListByExample(example).size());
    }

    private SpecCompanymessage message(int uid, String title, Byte isread, long at) {
        SpecCompanymessage m = new SpecCompanymessage();
        m.setUid(uid);
        m.setTitle(title);
        m.setIsread(isread);
        m.setIsvalid(YES);
        // at is in seconds; Date takes milliseconds.
        m.setUpdatedate(new Date(at * 1000));
        return zj.addSpecCompanymessage(m);
    }
}
