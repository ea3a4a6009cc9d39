/*
 * Integration tests for OrganizationService departments, which link to a parent through pid, with
 * 0 at the top, and carry a validity flag. They cover plain department calls and the two trees
 * that put the company's staff under those departments. The static staff helper is shared by the
 * other tests in this package. Trees are compared as sets of node strings, so the order of nodes
 * does not matter.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.vo.TreeNodeVO;
import cn.belrilia.core.service.UserService;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class OrganizationServiceTest {
    @Autowired
    private OrganizationService service;

    @Autowired
    private StaffService staffService;

    @Autowired
    private UserService users;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Inserts a department with the given parent and validity for this company; insert fills its
     * id.
     */
    private Organization org(String name, int pid, int valid) {
        Organization o = new Organization();
        o.setCid(cid);
        o.setFullname(name);
        o.setPid(pid);
        o.setIsvalid((byte) valid);
        service.insert(o);
        return o;
    }

    /** A staff of company cid named name, in department orgid, with user uid. */
    static int staff(StaffService staffService, int cid, String name, Integer orgid, Integer uid) {
        Staff s = new Staff();
        s.setCid(cid);
        s.setOrgid(orgid);
        s.setUid(uid);
        Userbasicinfo basic = new Userbasicinfo();
        basic.setRealname(name);
        s.setBasic(basic);
        // orgid and uid may be null, so callers get staff without a department or an account;
        // create returns the new staff id.
        return staffService.create(s);
    }

    /**
     * Flattens each node into type, id, "<", pid, ":" and name; for example a department node with
     * id 7, pid 0 and name N becomes "org7<0:N".
     */
    private static Set<String> nodes(List<TreeNodeVO> tree) {
        return tree.stream().map(n -> n.getType() + n.getId() + "<" + n.getPid() + ":" + n.getName())
                .collect(Collectors.toSet());
    }

    // Departments are added, read, renamed, listed by company (parents first), found by name and deleted
    @Test
    void departments() {
        // The third department is invalid, so it is left out of getAll and of getByName; getAll
        // lists the parent before its child.
        Organization top = org("总部", 0, 1);
        Organization sub = org("安全科", top.getId(), 1);
        org("撤销科", top.getId(), 0);
        assertEquals("总部", service.get(top.getId()).getFullname());
        assertEquals(List.of(top.getId(), sub.getId()), service.getAll(cid).stream().map(Organization::getId).toList());
        assertEquals(sub.getId(), service.getByName(cid, "安全科").getId());
        assertNull(service.getByName(cid, "撤销科"));

        sub.setFullname("安环科");
        assertEquals(1, service.update(sub));
        assertEquals(sub.getId(), service.getByName(cid, "安环科").getId());
        assertEquals(1, service.delete(sub.getId()));
        assertNull(service.get(sub.getId()));
        // Rule: generateTree builds nothing
        assertEquals("", service.generateTree(service.getAll(cid)));
    }

    // The trees hold the company's valid departments and, under them, its valid staff: with users, only staff
    // with an account and the user id as node id; with staff, every valid staff with the staff id
    @Test
    void treesWithUsersAndStaff() {
        Organization top = org("总部", 0, 1);
        Organization sub = org("安全科", top.getId(), 1);
        org("撤销科", top.getId(), 0);
        User user = new User();
        user.setUsername("u" + System.nanoTime());
        users.addUser(user);
        int s1 = staff(staffService, cid, "张三", top.getId(), user.getId());
        int s2 = staff(staffService, cid, "李四", sub.getId(), null);
        // This staff is created and then deleted at once, so it must appear in neither tree.
        staffService.delete(staff(staffService, cid, "王五", sub.getId(), null));

        // Node strings for the two valid departments, shared by both expected sets; each set is
        // built by splitting on commas.
        String orgs = "org" + top.getId() + "<0:总部,org" + sub.getId() + "<" + top.getId() + ":安全科";
        // Only the staff with an account appears, keyed by the user id, under its department.
        assertEquals(Set.of((orgs + ",user" + user.getId() + "<" + top.getId() + ":张三").split(",")),
                nodes(service.getOrganizationTreeWithUsers(cid)));
        assertEquals(Set.of((orgs + ",staff" + s1 + "<" + top.getId() + ":张三,staff" + s2 + "<" + sub.getId()
                + ":李四").split(",")), nodes(service.getOrganizationTreeWithStaff(cid)));
        // Rule: no company, no tree
        assertTrue(service.getOrganizationTreeWithUsers(0).isEmpty());
        // A null company id gives an empty staff tree, as 0 does for the user tree.
        assertTrue(service.getOrganizationTreeWithStaff(null).isEmpty());
    }
}
