/*
 * Integration tests that run the area, building, work-role, production-flow and occupational
 * risk-factor services against the Spring Boot application context and its database. Each test
 * builds its own rows under a company id taken from the clock, so company-scoped queries see only
 * that test's data. Helpers create areas and buildings through the services and rely on the
 * services writing generated ids, and for areas the level, back into the passed objects. Soft
 * deletes are checked by reading the row again: it still exists with isvalid 0, but company lists
 * leave it out. Upload results are checked through raw SQL.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.XlsFile;
import cn.belrilia.core.framework.uploader.UploadFileParameter;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Building;
import cn.belrilia.core.model.basic.BuildingInit;
import cn.belrilia.core.model.basic.Buildingassistroom;
import cn.belrilia.core.model.basic.Buildingfacility;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.basic.OccupationalRiskFactorsExample;
import cn.belrilia.core.model.basic.Productflow;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.service.basic.staff.WorkRoleInfoService;

import com.github.pagehelper.Page;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

@SpringBootTest(classes = Application.class)
class WorkplaceServiceTest {
    @Autowired
    private AreaService areas;

    @Autowired
    private BuildingService buildings;

    @Autowired
    private WorkRoleInfoService roles;

    @Autowired
    private ProductFlowService flows;

    @Autowired
    private OccupationalRiskFactorsService factors;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit makes a new instance for each test method, so every test gets its own company id. The
     * remainder keeps it below one billion, which fits in an int.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Relies on createArea writing the generated id and the derived level back into the passed
     * object, which callers read right after.
     */
    private Area area(String name, Integer pid) {
        Area a = new Area();
        a.setCid(cid);
        a.setPid(pid);
        a.setAreaname(name);
        areas.createArea(a);
        return a;
    }

    /**
     * Sorted so that assertions do not depend on the order in which a query returns rows.
     */
    private static List<Integer> ids(List<Area> list) {
        return list.stream().map(Area::getId).sorted().collect(Collectors.toList());
    }

    // The area tree takes levels from the parent; queries by name and level, children, the subtree,
    // areas with their work roles (paged), update and soft delete
    @Test
    void areaTree() {
        Area root = area("厂区", null);
        Area shop = area("一车间", root.getId());
        Area line = area("一车间包装线", shop.getId());
        // Levels come from the parent chain: a root with no parent is 1, its child is 2 and the
        // grandchild is 3.
        assertEquals(List.of(1, 2, 3), List.of(root.getLevel(), shop.getLevel(), line.getLevel()));
        // Name matching is by substring, so "一车间" matches the workshop and its packing line but
        // not the root named 厂区.
        assertEquals(List.of(shop.getId(), line.getId()), ids(areas.queryArea(cid, "一车间", null)));
        // Adding level 3 narrows the "车间" match from two areas to the packing line alone.
        assertEquals(List.of(line.getId()), ids(areas.queryArea(cid, "车间", 3)));
        // The one-argument form returns direct children only, so the grandchild is absent. The
        // overload with the company id returns the whole subtree, including the root itself.
        assertEquals(List.of(shop.getId()), ids(areas.getChildArea(root.getId())));
        assertEquals(List.of(root.getId(), shop.getId(), line.getId()), ids(areas.getChildArea(cid, root.getId())));

        Workroleinfo role = new Workroleinfo();
        role.setCid(cid);
        role.setWorkname("包装工");
        // The role is tied to the packing line, the only area the filter "包装" is expected to
        // return, with that role attached.
        roles.createWorkrole(role, List.of(line.getId()));
        List<Area> withRoles = areas.queryAreaWorkRole(cid, "包装");
        assertEquals(1, withRoles.size());
        assertEquals("包装工", withRoles.get(0).getWorkroleList().get(0).getWorkname());
        // PageHelper returns a Page, so the cast exposes the total. With three areas, page 2 of
        // size 2 holds a single area.
        Page<Area> page = (Page<Area>) areas.queryAreaWorkRole(cid, null, 2, 2);
        assertEquals(3, page.getTotal());
        assertEquals(1, page.size());

        // An object holding only the id and the usage is enough for updateArea to change that
        // field.
        Area change = new Area();
        change.setId(line.getId());
        change.setAreausage("包装");
        areas.updateArea(change);
        assertEquals("包装", areas.getArea(line.getId()).getAreausage());
        // Deletion is soft: the area drops out of getAllArea, but getArea still returns it with
        // isvalid 0.
        areas.deleteArea(line.getId());
        assertEquals(List.of(root.getId(), shop.getId()), ids(areas.getAllArea(cid)));
        assertEquals((byte) 0, areas.getArea(line.getId()).getIsvalid());
    }

    /**
     * Returns the same object passed to create, whose id the service fills in.
     */
    private Building building(String name, Integer areaId, Integer type) {
        Building b = new Building();
        b.setName(name);
        b.setAreaid(areaId);
        b.setBuildingtype(type);
        buildings.create(b);
        return b;
    }

    private static Buildingfacility facility(String name, int count) {
        Buildingfacility f = new Buildingfacility();
        f.setEquipname(name);
        f.setCount(count);
        return f;
    }

    // Buildings of the company's areas, queried by name, area and type with paging, updated, soft deleted
    // one by one and in a batch; auxiliary rooms with their fire facilities
    @Test
    void buildingsAndRooms() {
        // Before the company has any area, getAll returns null rather than an empty list. After
        // its buildings are all deleted, it returns an empty list.
        assertNull(buildings.getAll(cid));
        Area a = area("仓储区", null);
        Building b1 = building("1号库", a.getId(), 7);
        Building b2 = building("2号库", a.getId(), 8);
        Building b3 = building("办公楼", a.getId(), 7);
        // A new building is stored as valid without the caller setting isvalid.
        assertEquals((byte) 1, buildings.get(b1.getId()).getIsvalid());
        Building query = new Building();
        query.setName("号库");
        // "号库" matches 1号库 and 2号库 by substring; 办公楼 shares the area but not the name.
        assertEquals(List.of(b1.getId(), b2.getId()),
                buildings.query(query, cid, 1, 10).stream().map(Building::getId).sorted().collect(Collectors.toList()));
        // Adding type 7 to the same name filter leaves only 1号库, because 2号库 is type 8.
        query.setBuildingtype(7);
        assertEquals(List.of(b1.getId()), buildings.query(query, cid, 1, 10).stream().map(Building::getId).toList());

        b1.setLayercount(3);
        buildings.update(b1);
        assertEquals(3, buildings.get(b1.getId()).getLayercount());
        buildings.delete(b3.getId());
        assertEquals(2, buildings.getAll(cid).size());
        // deleteBatch returns the number of buildings it removed, two here.
        assertEquals(2, buildings.deleteBatch(List.of(b1.getId(), b2.getId())));
        assertTrue(buildings.getAll(cid).isEmpty());

        Buildingassistroom room = new Buildingassistroom();
        room.setBuildid(b1.getId());
        room.setAssistname("配电室");
        room.setFacilityList(List.of(facility("灭火器", 4), facility("烟感", 2)));
        // The room and its facility list are created in one call. Reading the room back returns
        // the facilities in insertion order, each stored as valid.
        assertEquals(1, buildings.create(room));
        Buildingassistroom read = buildings.getAssistroom(room.getId());
        assertEquals(List.of("灭火器", "烟感"), read.getFacilityList().stream().map(Buildingfacility::getEquipname).toList());
        assertEquals((byte) 1, read.getFacilityList().get(0).getIsvalid());

        Buildingassistroom pump = new Buildingassistroom();
        pump.setBuildid(b1.getId());
        pump.setFacilityList(new ArrayList<>(List.of(facility("消火栓", 1))));
        // createAssistRoom is expected to return 2 for a room with one facility, while create
        // returned 1 for a room with two facilities, so the two calls report different counts.
        assertEquals(2, buildings.createAssistRoom(pump));
        pump.setAssistname("泵房");
        buildings.update(pump);
        assertEquals("泵房", buildings.getAssistroom(pump.getId()).getAssistname());
        // Room deletion is soft as well: getAssistroom still returns the row, with isvalid 0.
        buildings.deleteAssistroom(pump.getId());
        assertEquals((byte) 0, buildings.getAssistroom(pump.getId()).getIsvalid());
    }

    /**
     * Builds one parameter row as the import reads it. When a cell's text equals paramvalue, the
     * row's id is what gets stored.
     */
    private static Map<String, Object> param(int id, String key, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("paramvalue", value);
        m.put("paramkey", key);
        return m;
    }

    // An .xls of buildings is read (types and directions by parameter name) and imported: one area per
    // distinct area name, each building in its area; a layer count that is not a number is reported by cell
    @Test
    void buildingImport() throws Exception {
        // Parameters are grouped by key, and a cell's text becomes the id of the row with the
        // matching value. For A栋, "剪力墙" becomes 6 and "东西" becomes 9; for B栋, "框架" becomes 5.
        Map<String, Object> params = Map.of(
                "building_type", List.of(param(5, "building_type", "框架"), param(6, "building_type", "剪力墙")),
                "building_long_direction", List.of(param(9, "building_long_direction", "东西")));
        // The first row is a header and yields no building, so four rows give three buildings.
        // Data rows may stop early, as B栋 and C栋 do.
        Path file = XlsFile.write(new Object[][] {
            {"楼宇名称", "区域"},
            {"A栋", "北区", 6, "剪力墙", "东西", 1200, 60, 20, 24},
            {"B栋", "北区", 2, "框架"},
            {"C栋", "南区", 1}});
        // Code 0 means the sheet was read; the buildings are held in the result until initImport
        // stores them.
        ResponseData<BuildingInit> read = buildings.getBuildingInitInfoFromExcel(file.toString(), params);
        assertEquals(0, read.getCode());
        BuildingInit init = read.getResult();
        assertEquals(3, init.getBuildingList().size());
        // The company id is set before the import because the areas are created under it.
        init.setCompanyId(cid);
        buildings.initImport(init);

        Map<String, Integer> areaIds = areas.getAllArea(cid).stream()
                .collect(Collectors.toMap(Area::getAreaname, Area::getId));
        // The import makes one area per distinct area name, so 北区 holds two buildings and 南区 holds
        // one.
        assertEquals(Map.of("北区", 2, "南区", 1), buildings.getAll(cid).stream()
                .collect(Collectors.groupingBy(b -> areas.getArea(b.getAreaid()).getAreaname(), Collectors.summingInt(b -> 1))));
        Building a = buildings.query(nameOnly("A栋"), cid, 1, 10).get(0);
        assertEquals(areaIds.get("北区"), a.getAreaid());
        assertEquals(6, a.getBuildingtype());
        assertEquals(9, a.getDirection());
        // The last of A栋's numbers, 24, is stored as the height, as a float.
        assertEquals(24f, a.getHeight());
        assertEquals(5, buildings.query(nameOnly("B栋"), cid, 1, 10).get(0).getBuildingtype());

        // "六" in the third column of the first data row is not a number. Reading fails with code
        // -1 and a message naming row 2 and column C.
        Path bad = XlsFile.write(new Object[][] {{"楼宇名称"}, {"D栋", "西区", "六"}});
        ResponseData<BuildingInit> error = buildings.getBuildingInitInfoFromExcel(bad.toString(), params);
        assertEquals(-1, error.getCode());
        assertTrue(error.getContent().startsWith("行号：2, 列号：C"));
    }

    /**
     * Builds a filter for query with only the name set.
     */
    private static Building nameOnly(String name) {
        Building b = new Building();
        b.setName(name);
        return b;
    }

    // Production processes per company (paged), updated and deleted; the flow chart's upload becomes a
    // picture file row under the productFlow path
    @Test
    void productFlows() {
        // Both create and createProductflow add a flow for the company; the test uses one of each.
        Productflow f1 = new Productflow();
        f1.setCid(cid);
        f1.setFlowname("酸洗");
        flows.create(f1);
        Productflow f2 = new Productflow();
        f2.setCid(cid);
        f2.setFlowname("喷涂");
        flows.createProductflow(f2);
        assertEquals(2, flows.getAll(cid).size());
        // Page 1 of size 1 holds one of the two flows.
        assertEquals(1, flows.getAll(cid, 1, 1).size());
        f1.setFlowname("酸洗磷化");
        flows.update(f1);
        assertEquals("酸洗磷化", flows.get(f1.getId()).getFlowname());
        // After 喷涂 is deleted, only 酸洗磷化 remains in the company list.
        flows.delete(f2.getId());
        assertEquals(List.of(f1.getId()), flows.getAll(cid).stream().map(Productflow::getId).toList());

        UploadFileParameter up = new UploadFileParameter();
        up.setOriginalFilename("流程图.png");
        // The file name carries the company id, so each run stores a distinct path.
        up.setFileName("f" + cid + ".png");
        up.setUserId(7);
        up.setMultipartFile(new MockMultipartFile("file", new byte[321]));
        File file = flows.createProductflowFile(up);
        // Read with raw SQL to check stored columns that the returned File is not asserted on.
        Map<String, Object> row = jdbc.queryForMap("select * from file where id = ?", file.getId());
        // The stored path is the file name under the productFlow prefix. The 321-byte upload's
        // size is kept as the text "321", the creator is the user id, and the file type is 1.
        assertEquals("productFlow/f" + cid + ".png", row.get("ossurl"));
        assertEquals("321", row.get("filesize"));
        assertEquals(7, row.get("creator"));
        assertEquals(1, ((Number) row.get("filetype")).intValue());
    }

    // The occupational risk-factor dictionary: add, read, update, list, delete
    @Test
    void riskFactors() {
        // The name carries the company id to keep it distinct across runs; the returned object
        // holds the generated id.
        OccupationalRiskFactors f = factors.addOccupationalRiskFactors(new OccupationalRiskFactors(null, "苯" + cid));
        f.setNameCh("甲苯" + cid);
        assertEquals(1, factors.updateOccupationalRiskFactors(f));
        assertEquals("甲苯" + cid, factors.getById(f.getId()).getNameCh());
        assertTrue(factors.getOccupationalRiskFactorsListByExample(new OccupationalRiskFactorsExample()).stream()
                .anyMatch(x -> x.getId().equals(f.getId())));
        // Delete returns 1 and getById then returns null, so this delete removes the row, unlike
        // the soft deletes above.
        assertEquals(1, factors.deleteOccupationalRiskFactors(f));
        assertNull(factors.getById(f.getId()));
    }
}
