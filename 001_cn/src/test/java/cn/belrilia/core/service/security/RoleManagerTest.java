/*
 * Integration tests that start the whole Spring Boot application against its real database and
 * drive the role, permission and resource managers only through their public methods. Each test
 * makes its own rows under a company id or code taken from the nanosecond clock, so rows left by
 * earlier runs seldom collide. The assertions either filter by that suffix or check containment
 * instead of exact totals. The helpers persist an object and hand it back, and later steps read
 * its generated id, so every create must fill the id in.
 */
package cn.belrilia.core.service.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecResource;
import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Roles, permissions and resources (RoleManager, PermissionManager, ResourceManager).
 */
@SpringBootTest(classes = Application.class)
class RoleManagerTest {
    @Autowired
    private RoleManager roleManager;
    @Autowired
    private PermissionManager permissionManager;
    @Autowired
    private ResourceManager resourceManager;

    /**
     * The remainder's magnitude stays below 1,000,000,000, which fits in an int, so the cast never
     * changes the value. Two tests in the same run get different company ids unless the clock
     * repeats.
     */
    private static int cid() {
        return (int) (System.nanoTime() % 1_000_000_000);
    }

    /**
     * The object returned is the one passed to create, so callers depend on create writing the
     * generated id back into it, as the permissions test does with getId.
     */
    private SecPermission permission(String code) {
        SecPermission p = new SecPermission();
        p.setCode(code);
        p.setIsactive((byte) 1);
        permissionManager.create(p);
        return p;
    }

    /**
     * The varargs codes become the role's permission codes. A null cid is allowed and makes the
     * public role that the tests below expect to see beside every company's own roles.
     */
    private SecRole role(Integer cid, String... codes) {
        SecRole r = new SecRole();
        r.setCid(cid);
        r.setName("角色" + cid);
        r.setIsactive((byte) 1);
        roleManager.create(r, Arrays.asList(codes));
        return r;
    }

    /**
     * Sorting makes the comparisons ignore whatever order the manager returns permissions in. For
     * example, codes b, a come out as a, b.
     */
    private static List<String> codes(List<SecPermission> list) {
        return list.stream().map(SecPermission::getCode).sorted().collect(Collectors.toList());
    }

    // A role with its permissions; an update replaces them (or creates a role without id); the company's roles
    // with the public ones; delete
    @Test
    void roles() {
        int cid = cid();
        String a = permission("a-" + cid).getCode(), b = permission("b-" + cid).getCode();
        String c = permission("c-" + cid).getCode();
        SecRole role = role(cid, a, b);
        assertEquals("角色" + cid, roleManager.getById(role.getId()).getName());
        assertNotNull(roleManager.getById(role.getId()).getCreatetime());
        assertEquals(Arrays.asList(a, b), codes(roleManager.getRolePermission(role.getId())));

        role.setName("改名");
        // The exact count 4 is pinned here, so any change in what update reports for a rename plus
        // a permission swap breaks this line.
        assertEquals(4, roleManager.update(role, Collections.singletonList(c)));
        assertEquals("改名", roleManager.getById(role.getId()).getName());
        assertEquals(Collections.singletonList(c), codes(roleManager.getRolePermission(role.getId())));
        // A null code list leaves the role's permissions as they were, which the next assertion
        // checks.
        roleManager.update(role, null);
        assertEquals(Collections.singletonList(c), codes(roleManager.getRolePermission(role.getId())));
        // The fresh role has no id, so update must insert it and write the new id back, because
        // getRolePermission reads fresh.getId() afterwards.
        SecRole fresh = new SecRole();
        fresh.setCid(cid);
        fresh.setIsactive((byte) 1);
        roleManager.update(fresh, Collections.singletonList(a));
        assertEquals(Collections.singletonList(a), codes(roleManager.getRolePermission(fresh.getId())));

        // second has no permissions, common has no company, and other belongs to the neighbouring
        // company id, which must stay out of cid's list.
        SecRole second = role(cid);
        SecRole common = role(null);
        SecRole other = role(cid + 1);
        List<Integer> ids = roleManager.getAll(cid).stream().map(SecRole::getId).collect(Collectors.toList());
        // containsAll is used rather than equality because fresh is also in cid's list, and public
        // roles from other runs may be too. The id list is the failure message.
        assertTrue(ids.containsAll(Arrays.asList(role.getId(), second.getId(), common.getId())), ids.toString());
        assertFalse(ids.contains(other.getId()));
        // cid has at least four matching roles, so page 1 with size 2 must be full.
        assertEquals(2, roleManager.getAll(cid, 1, 2).size());

        // Delete is soft: the row can still be read with a deletetime set, but getAll no longer
        // lists it.
        assertEquals(1, roleManager.delete(second.getId()));
        assertNotNull(roleManager.getById(second.getId()).getDeletetime());
        assertTrue(roleManager.getAll(cid).stream().noneMatch(r -> r.getId().equals(second.getId())));
    }

    // User-role rows
    @Test
    void userRoles() {
        // The clock value serves as a user id that no earlier row is likely to have, so the uid
        // filter below finds exactly one row.
        int uid = cid();
        SecUserrole ur = new SecUserrole();
        ur.setUid(uid);
        ur.setRid(7);
        ur.setIsactive((byte) 1);
        // addSecUserRole must fill ur's id, because the update, read and delete below all go by
        // it.
        roleManager.addSecUserRole(ur);
        ur.setRid(8);
        assertEquals(1, roleManager.updateSecUserRole(ur));
        assertEquals(Integer.valueOf(8), roleManager.getSecUserroleById(ur.getId()).getRid());
        SecUserroleExample e = new SecUserroleExample();
        e.createCriteria().andUidEqualTo(uid);
        assertEquals(1, roleManager.getSecUserRoleListByExample(e).size());
        // Unlike role delete, this removes the row, so the read by id returns null.
        assertEquals(1, roleManager.deleteSecUserRole(ur));
        assertNull(roleManager.getSecUserroleById(ur.getId()));
    }

    // Permissions; the company's permissions are the resources its own and the public roles grant
    @Test
    void permissions() {
        int cid = cid();
        SecPermission p = permission("p-" + cid);
        assertEquals(p.getCode(), permissionManager.getById(p.getId()).getCode());
        p.setCode("q-" + cid);
        assertEquals(1, permissionManager.update(p));
        assertEquals("q-" + cid, permissionManager.getById(p.getId()).getCode());
        // Permission delete only sets isactive to 0, and getById still returns the row.
        assertEquals(1, permissionManager.delete(p.getId()));
        assertEquals((byte) 0, (byte) permissionManager.getById(p.getId()).getIsactive());

        // The orderby values 2, 1, 3, 4 make the expected order differ from creation order. own
        // goes to a cid role, pub to a public role, other to the next company's role, and idle to
        // no role.
        resource("own-" + cid, null, 2);
        resource("pub-" + cid, null, 1);
        resource("other-" + cid, null, 3);
        resource("idle-" + cid, null, 4);
        role(cid, "own-" + cid);
        role(null, "pub-" + cid);
        role(cid + 1, "other-" + cid);
        List<String> own = permissionManager.getAll(cid).stream().map(SecResource::getResourcecode)
                .filter(code -> code.endsWith("-" + cid)).collect(Collectors.toList());
        // Filtering by the run's suffix ignores rows from other runs. The expected list pub, own
        // follows orderby 1 then 2, while other and idle are excluded.
        assertEquals(Arrays.asList("pub-" + cid, "own-" + cid), own);
        assertEquals(1, permissionManager.getAll(cid, 1, 1).size());
    }

    /**
     * pcode names the parent resource by its code, and null makes a top-level resource.
     */
    private SecResource resource(String code, String pcode, int order) {
        SecResource r = new SecResource();
        r.setResourcecode(code);
        r.setPcode(pcode);
        r.setResourcename("资源" + code);
        r.setOrderby(order);
        r.setIsactive((byte) 1);
        resourceManager.create(r);
        return r;
    }

    // Resources by code, their children, update and delete
    @Test
    void resources() {
        // Resources are keyed by code rather than company, so the code itself carries the clock
        // value to stay unique.
        String root = "root-" + System.nanoTime();
        resource(root, null, 1);
        resource(root + "-1", root, 1);
        resource(root + "-2", root, 2);
        assertEquals("资源" + root, resourceManager.getByCode(root).getResourcename());
        List<String> children = resourceManager.getChildList(root).stream().map(SecResource::getResourcecode)
                .collect(Collectors.toList());
        // The child list holds the children and then the root itself, three entries in this order.
        assertEquals(Arrays.asList(root + "-1", root + "-2", root), children);

        // Only the code and the name are set, so update finds the row by resourcecode and leaves
        // the other columns as they are.
        SecResource change = new SecResource();
        change.setResourcecode(root + "-1");
        change.setResourcename("新名");
        assertEquals(1, resourceManager.update(change));
        assertEquals("新名", resourceManager.getByCode(root + "-1").getResourcename());
        assertEquals(1, resourceManager.delete(root + "-2"));
        // After one child is deleted, the list holds the root and its other child.
        assertEquals(2, resourceManager.getChildList(root).size());
        assertTrue(resourceManager.getAll().stream().noneMatch(r -> r.getResourcecode().equals(root + "-2")));
        assertTrue(resourceManager.getAll().stream().anyMatch(r -> r.getResourcecode().equals(root)));
        assertEquals(1, resourceManager.getAll(1, 1).size());
    }
}
