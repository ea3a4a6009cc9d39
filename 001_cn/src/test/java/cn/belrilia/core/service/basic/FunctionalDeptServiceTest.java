/*
 * Integration tests for FunctionalDeptService, covering functional departments that carry a
 * company id, a type byte and a validity flag. The service also handles the members of these
 * departments, which are staff of the company arranged under a head, and certificates stored per
 * staff and filed by type. Departments come from the local dept helper, and staff from the shared
 * helper in OrganizationServiceTest. editOrg is the one call that both saves a member and files
 * certificate file ids for that member's staff.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Functiondept;
import cn.belrilia.core.model.basic.Functiondeptmember;
import cn.belrilia.core.model.basic.Usercertificate;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class FunctionalDeptServiceTest {
    @Autowired
    private FunctionalDeptService service;

    @Autowired
    private StaffService staffService;

    /**
     * One company id per test instance, so lists filtered by company see only this test's rows.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Creates a valid department of the given type for this company; create fills its id.
     */
    private Functiondept dept(int type) {
        Functiondept d = new Functiondept();
        d.setCid(cid);
        d.setDepttype((byte) type);
        d.setIsvalid((byte) 1);
        service.create(d);
        return d;
    }

    private static List<Integer> ids(List<Functiondept> list) {
        return list.stream().map(Functiondept::getId).toList();
    }

    // Functional departments by type and the company's own list (types above 3); update; soft delete
    @Test
    void departments() {
        // Types 1, 4 and 5: the type-1 department is found by getByType but must not show in
        // getList, while the other two show in id order.
        Functiondept safety = dept(1);
        Functiondept own = dept(4);
        Functiondept own2 = dept(5);
        assertEquals(safety.getId(), service.getByType(cid, (byte) 1).getId());
        assertNull(service.getByType(cid, (byte) 2));
        assertEquals(List.of(own.getId(), own2.getId()), ids(service.getList(cid)));

        own.setDepttype((byte) 6);
        assertEquals(1, service.update(own));
        assertEquals((byte) 6, service.get(own.getId()).getDepttype());
        // The deleted department stays readable by id with isvalid 0, yet it drops out of getList
        // and out of getByType.
        assertEquals(1, service.delete(own2.getId()));
        assertEquals((byte) 0, service.get(own2.getId()).getIsvalid());
        assertEquals(List.of(own.getId()), ids(service.getList(cid)));
        assertEquals(1, service.delete(safety.getId()));
        assertNull(service.getByType(cid, (byte) 1));
    }

    // A head is added by editOrg with its certificate, members under the head by createMember (named after the
    // staff); editOrg updates a member and files its certificates (new, or replacing one); members are updated and
    // soft-deleted
    @Test
    void membersAndCertificates() {
        Functiondept d = dept(1);
        int headStaff = OrganizationServiceTest.staff(staffService, cid, "赵六", null, null);
        Functiondeptmember head = new Functiondeptmember();
        head.setDeptid(d.getId());
        head.setStaffid(headStaff);
        head.setName("赵六");
        head.setIsvalid((byte) 1);
        // With no id set, editOrg inserts the head and files 100 as the file id of a type-1
        // certificate for the head's staff; get1 lists a staff's certificates of one type, with
        // the id held as a string.
        assertEquals(1, service.editOrg(head, 100, null, null, null));
        assertEquals(List.of("100"), service.get1(headStaff, (byte) 1).stream().map(Usercertificate::getOssid).toList());
        int s1 = OrganizationServiceTest.staff(staffService, cid, "钱七", null, null);
        int s2 = OrganizationServiceTest.staff(staffService, cid, "孙八", null, null);
        // One member is added for each staff id, each under the head, and the call returns how
        // many were added.
        assertEquals(2, service.createMember(head.getId(), List.of(s1, s2)));

        List<Functiondeptmember> members = service.getDeptMembers(d.getId());
        // The head comes first, then the members in the order given; their names come from the
        // staff basic info.
        assertEquals(List.of("赵六", "钱七", "孙八"), members.stream().map(Functiondeptmember::getName).toList());
        Functiondeptmember m1 = members.get(1);
        assertEquals(head.getId(), m1.getPid());
        assertEquals(s1, m1.getStaffid());

        // A certificate that already exists for the first member's staff; its id is passed to
        // editOrg so that certificate is replaced.
        Usercertificate old = new Usercertificate();
        old.setStaffid(s1);
        old.setOssid("1");
        old.setCertificatename("培训合格证");
        staffService.createCertificate(old);
        Functiondeptmember change = new Functiondeptmember();
        change.setId(m1.getId());
        change.setName("钱七七");
        // With an id set, editOrg updates the member. 101 files a new type-1 certificate, and 102
        // with old's id replaces the file on that certificate, which then shows under type 2 with
        // its id and name kept.
        assertEquals(1, service.editOrg(change, 101, null, 102, old.getId()));
        assertEquals("钱七七", service.getMember(m1.getId()).getName());
        List<Usercertificate> funcdept = service.get1(s1, (byte) 1);
        assertEquals(List.of("101"), funcdept.stream().map(Usercertificate::getOssid).toList());
        List<Usercertificate> train = service.get1(s1, (byte) 2);
        assertEquals(List.of(old.getId()), train.stream().map(Usercertificate::getId).toList());
        assertEquals("102", train.get(0).getOssid());
        assertEquals("培训合格证", train.get(0).getCertificatename());

        Functiondeptmember m2 = members.get(2);
        m2.setName("孙八八");
        assertEquals(1, service.updateMember(m2));
        // The deleted member drops out of the list, while the other member keeps its new name.
        assertEquals(1, service.deleteMember(m1.getId()));
        assertEquals(List.of("赵六", "孙八八"),
                service.getDeptMembers(d.getId()).stream().map(Functiondeptmember::getName).toList());
    }
}
