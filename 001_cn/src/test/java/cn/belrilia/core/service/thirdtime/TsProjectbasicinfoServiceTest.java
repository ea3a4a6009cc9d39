/*
 * Integration tests, run against the Spring Boot application and its database, for the service
 * that links a project to company records by category: staff 1, devices 2, processes 4, buildings
 * 5 and management systems 6, as this test uses them. Seed rows go straight into tables through
 * JdbcTemplate, and links are made through the service. Every seeded row carries a company id
 * taken from the clock, and every link carries a project id derived from it, so counts and lists
 * see only this run's data. Each assertion reads back through an example query, a map-parameter
 * query or a paged query.
 */
package cn.belrilia.core.service.thirdtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Building;
import cn.belrilia.core.model.basic.Productflow;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.managsys.vo.MsInfoItemVO;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfo;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfoExample;
import cn.belrilia.core.model.vo.QueryMatterParam;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class TsProjectbasicinfoServiceTest {
    @Autowired
    private TsProjectbasicinfoService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit 5 creates a new instance for each test method, so each test gets its own value. The
     * remainder modulo 1,000,000,000 keeps it within int range, and it serves as the company id of
     * every seeded row.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * This is the proId of every link and the filter in links(); for example, cid 123456789 gives
     * project 123456796.
     */
    private final int project = cid + 7;

    /**
     * The returned int is used as the new row's id, both as a link target and when comparing with
     * ids read back.
     */
    private int row(String table, Map<String, ?> values) {
        return Rows.insert(jdbc, table, values);
    }
    /**
     * Saves a non-deleted link from the test project to linkid under the category. The returned
     * record carries its new id, which later reads and updates rely on.
     */
    private TsProjectbasicinfo link(int category, int linkid) {
        TsProjectbasicinfo b = new TsProjectbasicinfo();
        b.setProId(project);
        b.setCategory(category);
        b.setLinkid(linkid);
        b.setIsdel(false);
        return service.addTsProjectbasicinfo(b);
    }

    /**
     * A fresh example is built on each call so criteria never pile up. A null category matches the
     * project's non-deleted links of every category.
     */
    private TsProjectbasicinfoExample links(Integer category) {
        TsProjectbasicinfoExample e = new TsProjectbasicinfoExample();
        TsProjectbasicinfoExample.Criteria c = e.createCriteria().andProIdEqualTo(project).andIsdelEqualTo(false);
        if (category != null) {
            c.andCategoryEqualTo(category);
        }
        return e;
    }

    // Links: add, read, update, count, soft delete by example, delete; the linked staff and devices
    @Test
    void linksWithStaffAndDevices() {
        int s1 = row("staff", Map.of("cid", cid, "workno", "A1"));
        int s2 = row("staff", Map.of("cid", cid, "workno", "A2"));
        int type = row("devicetype", Map.of("cid", cid, "typename", "除尘器"));
        int dev = row("device", Map.of("cid", cid, "typeid", type, "devicename", "布袋除尘", "isvalid", 1));
        // Two category 1 links point to the staff and one category 2 link points to the device, so
        // three links in all.
        TsProjectbasicinfo a = link(1, s1);
        link(1, s2);
        TsProjectbasicinfo d = link(2, dev);

        assertEquals(3, service.countByExample(links(null)));
        assertEquals(a.getId(), service.getTsProjectbasicinfoListByExample(links(1)).get(0).getId());
        Map<String, Object> byStaff = Map.of("proid", project, "category", 1);
        // The linked staff come back in insertion order, A1 then A2.
        assertEquals(List.of("A1", "A2"), service.selectThirdTime(byStaff).stream().map(Staff::getWorkno).toList());
        // The device comes joined to its device type, which supplies the type name.
        DeviceItemVO device = service.selectThirdTimeBysbss(Map.of("proid", project, "category", 2)).get(0);
        assertEquals("布袋除尘", device.getDeviceName());
        assertEquals("除尘器", device.getTypeName());

        a.setTsId(5);
        assertEquals(1, service.updateTsProjectbasicinfo(a));
        assertEquals(5, service.getTsProjectbasicinfoById(a.getId()).getTsId());
        // Only isdel is set, and the update by example marks both category 1 links deleted, so 2
        // rows are affected.
        TsProjectbasicinfo del = new TsProjectbasicinfo();
        del.setIsdel(true);
        assertEquals(2, service.updateTsProjectbasicinfo(del, links(1)));
        // Soft-deleted links no longer bring their staff, so the list is empty while the rows
        // still exist.
        assertTrue(service.selectThirdTime(byStaff).isEmpty());
        assertEquals(1, service.countByExample(links(null)));
        // Unlike the soft delete, this removes the device link's row, so a read by id returns
        // null.
        assertEquals(1, service.deleteTsProjectbasicinfo(d));
        assertNull(service.getTsProjectbasicinfoById(d.getId()));
    }

    // Company data to link: buildings of the company's areas, processes, materials and management systems,
    // each either all or only the project's (links of category 4, 5, 6), paged where the job pages
    @Test
    void companyDataToLink() {
        // The area with isvalid 0 must be left out of getAllArea.
        int area = row("area", Map.of("cid", cid, "areaname", "车间", "isvalid", 1));
        row("area", Map.of("cid", cid, "areaname", "旧车间", "isvalid", 0));
        int b1 = row("building", Map.of("areaid", area, "name", "一号楼", "isvalid", 1));
        int b2 = row("building", Map.of("areaid", area, "name", "二号楼", "isvalid", 1));
        row("building", Map.of("areaid", area, "name", "三号楼", "isvalid", 1));
        // The invalid building is linked too, so query must drop it by validity and not only by
        // link; the third building is valid but unlinked.
        link(5, row("building", Map.of("areaid", area, "name", "拆除楼", "isvalid", 0)));
        link(5, b1);
        link(5, b2);
        assertEquals(List.of(area), service.getAllArea(cid).stream().map(Area::getId).toList());
        // With page 1 and size 10 the result is the linked valid buildings b1 and b2; with size 1
        // only b1 remains.
        assertEquals(List.of(b1, b2), service.query(null, cid, 1, 10, project).stream().map(Building::getId).toList());
        assertEquals(List.of(b1), service.query(null, cid, 1, 1, project).stream().map(Building::getId).toList());
        // For a company with no areas the result is null, not an empty list.
        assertNull(service.query(null, cid + 1, 1, 10, project));

        // The keyword contains cid, so only this run's flows can match; the linked 包装 flow lacks
        // it and is never listed.
        String key = "流程" + cid;
        int f1 = row("productflow", Map.of("cid", cid, "flowname", key + "喷涂"));
        int f2 = row("productflow", Map.of("cid", cid, "flowname", key + "焊接"));
        link(4, row("productflow", Map.of("cid", cid, "flowname", "包装")));
        link(4, f2);
        // A flag of "1" restricts the list to the project's linked flows, giving f2. A flag of "0"
        // lists every match, giving f1 and f2. A null flag also lists every match, so page 2 of
        // size 1 gives f2.
        assertEquals(List.of(f2), service.getGy(1, 1, key, "1", project).stream().map(Productflow::getId).toList());
        assertEquals(List.of(f1, f2), service.getGy(1, 10, key, "0", project).stream().map(Productflow::getId).toList());
        assertEquals(List.of(f2), service.getGy(2, 1, key, null, project).stream().map(Productflow::getId).toList());

        row("pmc_companymaterial", Map.of("cid", cid, "materialname", "甲苯", "casno", "108-88-3", "isvalid", 1));
        row("pmc_companymaterial", Map.of("cid", cid, "materialname", "乙醇", "isvalid", 1));
        QueryMatterParam mq = new QueryMatterParam();
        mq.setCid(cid);
        assertEquals(2, service.selectMatterItemList(mq).size());
        // The keyword also matches part of the CAS number, so only the first material is found.
        mq.setKeyword("108-88");
        assertEquals(List.of("甲苯"), service.selectMatterItemList(mq).stream().map(MatterItemVO::getMaterialname).toList());
        // A null parameter yields an empty list rather than an error.
        assertTrue(service.selectMatterItemList(null).isEmpty());

        // m1 gets this sysparam as its type plus a file; m2 gets the next type id and no file.
        int kind = row("sysparam", Map.of("paramvalue", "制度" + cid));
        int file = row("file", Map.of("filename", "制度.pdf", "ossurl", "/oss/ms.pdf"));
        int m1 = row("ms_info", Map.of("cid", cid, "name", "职业卫生管理制度", "type", kind, "fileid", file, "isvalid", 1));
        int m2 = row("ms_info", Map.of("cid", cid, "name", "防护用品管理制度", "type", kind + 1, "isvalid", 1));
        link(6, m1);
        // Passing the project restricts the list to linked systems, so only m1 appears. Its type
        // text comes from sysparam and its URL from the file row.
        List<MsInfoItemVO> linked = service.getMsinfoList(cid, null, project, null);
        MsInfoItemVO ms = linked.get(0);
        assertEquals(List.of(m1), linked.stream().map(MsInfoItemVO::getId).toList());
        assertEquals("制度" + cid, ms.getTypeparam());
        assertEquals("/oss/ms.pdf", ms.getFileOSSurl());
        assertEquals(List.of(m2), service.getMsinfoList(cid, kind + 1, null, "防护").stream().map(MsInfoItemVO::getId).toList());
        // A type of 0 and an empty keyword act as no filter, so both systems are listed.
        assertEquals(2, service.getMsinfoList(cid, 0, null, "").size());
        assertTrue(service.getMsinfoList(null, null, project, null).isEmpty());
    }
}
