/*
 * Spring integration tests for staff-to-role links and for the work-role catalogue with its areas
 * and job titles. Each test uses a company id drawn from the clock, so listings by company see
 * only that test's roles, areas and parameters. Role links are keyed by that same value used as a
 * staff id, with plain numbers as role ids, and no staff or role rows are created for them.
 * Company parameter rows are inserted through the Rows helper, whose return value is used as a
 * type id.
 */
package cn.belrilia.core.service.basic.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Companyparam;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.Workrolearea;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.service.basic.AreaService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class WorkRoleServiceTest {
    @Autowired
    private StaffWorkRoleService staffRoles;

    @Autowired
    private WorkRoleInfoService roles;

    @Autowired
    private StaffService staffs;

    @Autowired
    private AreaService areas;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Sorts the role ids so that comparisons ignore row order.
     */
    private static List<Integer> rids(List<Staffworkrole> list) {
        return list.stream().map(Staffworkrole::getRid).sorted().collect(Collectors.toList());
    }

    // The main role is the valid one of type 1; a removed one goes to the history; part-time roles follow the
    // list given (new ones added, missing ones removed)
    @Test
    void mainAndPartTimeRoles() {
        // No staff or role rows exist for these ids.
        int staffId = cid;
        Staffworkrole main = new Staffworkrole();
        main.setStaffid(staffId);
        main.setRtype(1);
        main.setRid(11);
        staffRoles.create(main);
        Staffworkrole read = staffRoles.get(main.getId());
        // create fills in valid flag 1 and a begin time.
        assertEquals((byte) 1, read.getIsvalid());
        assertNotNull(read.getBegintime());
        assertEquals(main.getId(), staffRoles.getStaffWorkRole(staffId).getId());

        // The part-time list is replaced as a set: going from 21,22 to 22,23 keeps 22, adds 23 and
        // drops 21. getAll still returns 21, so the dropped link stays among all of this staff
        // member's links.
        staffRoles.updatePartTimeList(staffId, List.of(21, 22));
        assertEquals(List.of(21, 22), rids(staffRoles.getPartTimeList(staffId)));
        staffRoles.updatePartTimeList(staffId, List.of(22, 23));
        assertEquals(List.of(22, 23), rids(staffRoles.getPartTimeList(staffId)));
        assertEquals(List.of(11, 21, 22, 23), rids(staffRoles.getAll(staffId, null, null)));
        // The list overload picks the main link out of the links it is given.
        assertEquals(main.getId(), staffRoles.getStaffWorkRole(staffRoles.getAll(staffId, null, null)).getId());

        // The reason is saved before the delete, and the history list then holds the removed main
        // link with that reason.
        read.setReason("调岗");
        staffRoles.update(read);
        staffRoles.delete(main.getId());
        assertNull(staffRoles.getStaffWorkRole(staffId));
        List<Staffworkrole> history = staffRoles.getHistoryList(staffId);
        assertEquals(List.of(11), rids(history));
        assertEquals("调岗", history.get(0).getReason());
    }

    /**
     * Creates an area for this company and returns its generated id.
     */
    private int area(String name) {
        Area a = new Area();
        a.setCid(cid);
        a.setAreaname(name);
        areas.createArea(a);
        return a.getId();
    }

    // Work roles with their areas (the company's role-area links), by name and keyword (paged, newest
    // first), area changes, soft delete that drops the links; job titles are the company's JOBTITLE_TYPE parameters
    @Test
    void workRolesWithAreas() {
        int a1 = area("东区");
        int a2 = area("西区");
        int a3 = area("南区");
        Workroleinfo welder = new Workroleinfo();
        welder.setCid(cid);
        welder.setWorkname("电焊工");
        // createWorkrole stores the role with its area links; plain create stores only the role
        // row.
        roles.createWorkrole(welder, List.of(a1, a2));
        Workroleinfo painter = new Workroleinfo();
        painter.setCid(cid);
        painter.setWorkname("油漆工");
        painter.setIsvalid((byte) 1);
        roles.create(painter);

        Workroleinfo read = roles.getById(welder.getId());
        assertEquals(List.of("东区", "西区"), read.getAreaList().stream().map(Area::getAreaname).toList());
        assertEquals(welder.getId(), roles.getByName(cid, "电焊工").getId());
        // painter precedes welder, and page 1 of size 1 returns only painter.
        assertEquals(List.of(painter.getId(), welder.getId()), roles.getAll(cid).stream().map(Workroleinfo::getId).toList());
        assertEquals(List.of(painter.getId()), roles.getAll(cid, 1, 1).stream().map(Workroleinfo::getId).toList());
        assertEquals(List.of(welder.getId()), roles.queryWorkrole("焊", cid, 1, 10).stream().map(Workroleinfo::getId).toList());
        assertEquals(List.of(a1, a2), staffs.getAllWorkrolearea(cid).stream().map(Workrolearea::getAreaid).sorted().toList());

        welder.setSkill("持证");
        // updateWorkrole replaces the area links: a1 and a2 are gone, and a3 is the only one in
        // the company's role-area list.
        roles.updateWorkrole(welder, List.of(a3));
        read = roles.getById(welder.getId());
        assertEquals("持证", read.getSkill());
        assertEquals(List.of("南区"), read.getAreaList().stream().map(Area::getAreaname).toList());
        assertEquals(List.of(a3), staffs.getAllWorkrolearea(cid).stream().map(Workrolearea::getAreaid).toList());

        // Soft delete: isvalid becomes 0, an expire time is set, the area links are removed, and
        // lookup by name returns null.
        roles.deleteWorkrole(welder.getId());
        read = roles.getById(welder.getId());
        assertEquals((byte) 0, read.getIsvalid());
        assertNotNull(read.getExpiretime());
        assertTrue(read.getAreaList().isEmpty());
        assertNull(roles.getByName(cid, "电焊工"));
        assertEquals(List.of(painter.getId()), roles.queryWorkrole(cid, null).stream().map(Workroleinfo::getId).toList());

        // A parameter under type 0 is not returned. Of the two under the new type id and type + 1,
        // only the one under the JOBTITLE_TYPE row's id is a job title.
        Rows.insert(jdbc, "companyparam", Map.of("cid", cid, "paramtype", 0, "paramvalue", "无类别"));
        assertTrue(roles.getJobTitle(cid).isEmpty());
        int type = Rows.insert(jdbc, "companyparamtype", Map.of("cid", cid, "typecode", "JOBTITLE_TYPE", "typevalue", "岗位类别"));
        Rows.insert(jdbc, "companyparam", Map.of("cid", cid, "paramtype", type, "paramvalue", "一线"));
        Rows.insert(jdbc, "companyparam", Map.of("cid", cid, "paramtype", type + 1, "paramvalue", "其他"));
        List<Companyparam> titles = roles.getJobTitle(cid);
        assertEquals(List.of("一线"), titles.stream().map(Companyparam::getParamvalue).toList());
    }
}
