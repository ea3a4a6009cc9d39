/*
 * Drives the check-scheme and sampling-point-map services with a staff member of company cid
 * signed in before each test and signed out after, so the services take company and creator from
 * the session. Schemes go through saveCheckScheme, which returns the id for both inserts and
 * updates; types, areas and files are inserted as plain rows. Read-backs check joined data such as
 * type name, area names, file names and the uploader or editor shown as department/real name.
 */
package cn.belrilia.core.service.hccheckplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.hccheckplan.HcCheckPointMap;
import cn.belrilia.core.model.hccheckplan.HcCheckScheme;
import cn.belrilia.core.model.hccheckplan.HcCheckType;
import cn.belrilia.core.model.vo.CheckPointMapSearchEntity;
import cn.belrilia.core.model.vo.CheckSchemeSearchEntity;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Real services on the configured database, with no rollback, hence the per-instance cid below.
 */
@SpringBootTest(classes = Application.class)
class HcCheckSchemeServiceTest {
    @Autowired
    HcCheckSchemeService schemes;

    @Autowired
    HcCheckPointMapService maps;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Fresh per test instance, as in the other service tests, so company lists see only this
     * test's schemes and maps.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Set before each test; read-backs compare the creator id against it.
     */
    Staff staff;

    @BeforeEach
    void signIn() {
        staff = Detection.signIn(jdbc, cid, "张检" + cid);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Stores the id returned by the save on the object itself.
     */
    HcCheckScheme scheme(String name, Integer typeId) {
        HcCheckScheme s = new HcCheckScheme();
        s.setName(name);
        s.setCheckTypeId(typeId);
        s.setId(schemes.saveCheckScheme(s));
        return s;
    }

    // A scheme reads back with its type, areas, file and uploader; search by name or uploader, type and
    // update dates; update; soft delete
    @Test
    void schemes() {
        HcCheckType type = new HcCheckType();
        type.setTypeName("定期" + cid);
        Integer typeId = schemes.saveCheckType(type);
        int paint = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "喷漆间"));
        int grind = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "打磨间"));
        HcCheckScheme s = new HcCheckScheme();
        s.setName("方案" + cid);
        s.setCheckTypeId(typeId);
        // The "x" between the two area ids produces no area: the read-back lists just the two
        // names, in order.
        s.setCheckRange(paint + ",x," + grind);
        s.setFileId(Detection.file(jdbc, "方案.pdf"));
        Integer id = schemes.saveCheckScheme(s);
        scheme("其他" + cid, null);

        HcCheckScheme read = schemes.getCheckSchemeByPrimaryId(id);
        assertEquals(cid, read.getCompanyId());
        // The uploader label is the department name Detection.signIn creates, a slash, and the
        // real name.
        assertEquals("检测科/张检" + cid, read.getFileUploader());
        assertEquals(staff.getId(), read.getCreateBy());
        assertEquals("定期" + cid, read.getCheckType().getTypeName());
        assertEquals(List.of("喷漆间", "打磨间"),
                read.getCheckRangeArea().stream().map(Area::getAreaname).collect(Collectors.toList()));
        assertEquals("方案.pdf", read.getFile().getFilename());

        CheckSchemeSearchEntity q = new CheckSchemeSearchEntity();
        // A name that matches the uploader label finds both schemes, while the scheme name finds
        // only the first.
        q.setName("检测科/张检" + cid);
        assertEquals(2, schemes.searchCheckScheme(q).size());
        q.setName("方案" + cid);
        assertEquals(List.of(id), schemes.searchCheckScheme(q).stream().map(HcCheckScheme::getId)
                .collect(Collectors.toList()));
        q.setName(null);
        q.setCheckType(typeId);
        // A window from five minutes ago to now holds the scheme just saved; moving its start five
        // minutes ahead excludes it.
        q.setUpdateTimeStart(DateUtil.addMinutes(new Date(), -5));
        q.setUpdateTimeEnd(new Date());
        assertEquals(1, schemes.searchCheckScheme(q).size());
        q.setUpdateTimeStart(DateUtil.addMinutes(new Date(), 5));
        assertEquals(0, schemes.searchCheckScheme(q).size());

        read.setName("改名" + cid);
        // Saving an object that has an id updates it and returns the same id.
        assertEquals(id, schemes.saveCheckScheme(read));
        assertEquals("改名" + cid, schemes.getCheckSchemeByPrimaryId(id).getName());
        // The delete is soft: the row still reads by id with record state 0 but leaves the company
        // list, where only the second scheme remains.
        assertEquals(1, schemes.deleteCheckSchemeByPrimaryId(id));
        assertEquals((byte) 0, schemes.getCheckSchemeByPrimaryId(id).getRecordState());
        assertEquals(1, schemes.getCheckSchemeListByCompanyId(cid).size());
    }

    // Rules: check types are the system's and the company's own; a name is taken when either has it, and
    // without a company or a name the answer is "taken"; empty inputs give nothing
    @Test
    void checkTypes() {
        // A type row without a company is listed for the company alongside its own type.
        Rows.insert(jdbc, "hc_check_type", Map.of("type_name", "系统" + cid, "record_state", 1));
        HcCheckType own = new HcCheckType();
        own.setTypeName("自定" + cid);
        schemes.saveCheckType(own);
        List<String> names = schemes.getHcCheckTypeByCompanyId(cid).stream().map(HcCheckType::getTypeName)
                .collect(Collectors.toList());
        assertTrue(names.containsAll(List.of("系统" + cid, "自定" + cid)));
        assertTrue(schemes.isHasCheckType("自定" + cid));
        assertTrue(schemes.isHasCheckType("系统" + cid));
        assertFalse(schemes.isHasCheckType("新" + cid));
        assertTrue(schemes.isHasCheckType(""));
        assertNull(schemes.saveCheckScheme(null));
        assertNull(schemes.getCheckSchemeByPrimaryId(null));
        assertEquals(0, schemes.deleteCheckSchemeByPrimaryId(null));
        // Signed out, even an unused name reports as taken; the after-each sign-out still runs.
        WebLayer.signOut();
        assertTrue(schemes.isHasCheckType("新" + cid));
    }

    // A sampling-point map reads back with its files and editor; search by name and edit day; soft delete
    @Test
    void pointMaps() {
        HcCheckPointMap m = new HcCheckPointMap();
        m.setName("一车间布点" + cid);
        // File ids go in as one comma-separated string and read back as files in that order.
        m.setMapFileIds(Detection.file(jdbc, "a.png") + "," + Detection.file(jdbc, "b.png"));
        assertTrue(maps.saveHcCheckPointMap(m));
        HcCheckPointMap read = maps.getHcCheckPointMapByPrimaryKey(m.getId());
        assertEquals(cid, read.getCompanyId());
        assertEquals(List.of("a.png", "b.png"),
                read.getMapFiles().stream().map(File::getFilename).collect(Collectors.toList()));
        assertEquals("检测科/张检" + cid, read.getEditor());

        CheckPointMapSearchEntity q = new CheckPointMapSearchEntity();
        q.setName("车间布点");
        // Formatting and parsing back cuts today's date to the start of the day; the key "车间布点"
        // matches inside the saved name.
        q.setEditDate(DateUtil.str2date(DateUtil.formatDate(new Date())));
        assertEquals(1, maps.search(q).size());
        // Moving the day back 24 hours to yesterday finds nothing.
        q.setEditDate(DateUtil.addMinutes(q.getEditDate(), -24 * 60));
        assertEquals(0, maps.search(q).size());

        read.setName("二车间" + cid);
        assertTrue(maps.saveHcCheckPointMap(read));
        // The renamed map is the company's only one until the soft delete empties the list.
        assertEquals("二车间" + cid, maps.getHcCheckPointMapListByCompanyId(cid).get(0).getName());
        assertTrue(maps.deleteHcCheckPointMapByPrimayKey(m.getId()));
        assertEquals(0, maps.getHcCheckPointMapListByCompanyId(cid).size());
        assertFalse(maps.deleteHcCheckPointMapByPrimayKey(null));
        assertFalse(maps.saveHcCheckPointMap(null));
    }
}
