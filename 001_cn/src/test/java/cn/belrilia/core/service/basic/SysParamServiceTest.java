/*
 * Integration tests for SysParamService, which keeps system parameter types with their values,
 * groups types under a shared group number and finds them by type code. The tests cover its cached
 * reads, the start-up maps keyed by type code and the per-company counts of ms_info rows by type.
 * Database edits made with JdbcTemplate behind the service's back show which reads are cached. The
 * type code holds a nanoTime suffix, so lookups by code find only the rows of the current test.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.sys.Sysparamtype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class SysParamServiceTest {
    @Autowired
    private SysParamService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new value per test instance, used as type code and as the key of every code lookup.
     */
    private final String code = "level-" + System.nanoTime();

    /**
     * Each value is built with no type id; createParamType attaches it to the new type, whose id
     * it fills.
     */
    private Sysparamtype type(String typecode, int group, String... values) {
        Sysparamtype t = new Sysparamtype();
        t.setTypecode(typecode);
        t.setTypevalue("类型 " + typecode);
        t.setTypegroup(group);
        t.setParamList(new ArrayList<>());
        for (String v : values) {
            t.getParamList().add(new Sysparam(null, v));
        }
        service.createParamType(t);
        return t;
    }

    private static List<String> values(List<Sysparam> list) {
        return list.stream().map(Sysparam::getParamvalue).toList();
    }

    // A type with its parameters is created, read (cached in "sys"), updated (with its parameters' cache) and
    // soft-deleted; lookups by type id, type code and group; paging over the top types
    @Test
    void typesAndParameters() {
        // The two types share this group, and the group lookup, given a type code, is expected to
        // return both in id order.
        int group = (int) (System.nanoTime() % 1_000_000_000);
        Sysparamtype t = type(code, group, "低", "高");
        Sysparamtype sibling = type(code + "-b", group);
        assertEquals((byte) 1, service.getParamType(t.getId()).getIsvalid());
        assertEquals(List.of("低", "高"), values(service.getParamByType(t.getId())));
        Sysparamtype byCode = service.getParamTypeByTypeCode(code).get(0);
        assertEquals(List.of("低", "高"), values(byCode.getParamList()));
        assertEquals(List.of("低", "高"), values(service.getByParamTypeCode(code)));
        assertEquals(List.of(t.getId(), sibling.getId()),
                service.getParamTypeByGroup(code).stream().map(Sysparamtype::getId).toList());
        assertEquals(1, service.getParamTypeByPage(1, 1).size());
        assertTrue(service.getAllParamType().stream().anyMatch(x -> x.getId().equals(t.getId())));

        Sysparam low = service.getParamByType(t.getId()).get(0);
        assertEquals("低", service.getSysparamById(low.getId()).getParamvalue());
        // Changes the row directly, so the read that follows still returning the old value shows
        // that getSysparamById is cached.
        jdbc.update("update sysparam set paramvalue = '直改' where id = ?", low.getId());
        assertEquals("低", service.getSysparamById(low.getId()).getParamvalue(), "read from the cache");
        low.setParamvalue("较低");
        // update writes the new value and refreshes the cached one.
        service.update(low);
        assertEquals("较低", service.getSysparamById(low.getId()).getParamvalue());

        Sysparamtype change = new Sysparamtype();
        change.setId(t.getId());
        change.setTypevalue("等级");
        // The list holds the low object itself, so the value set just after still reaches
        // updateParamType. The test pins the return at 3; the unlisted value stays, and the new
        // one is appended.
        change.setParamList(new ArrayList<>(List.of(low, new Sysparam(null, "中"))));
        low.setParamvalue("最低");
        assertEquals(3, service.updateParamType(change));
        assertEquals("等级", service.getParamType(t.getId()).getTypevalue());
        assertEquals(List.of("最低", "高", "中"), values(service.getParamByType(t.getId())));
        // updateParamType also refreshes the cached value of the parameter it changed.
        assertEquals("最低", service.getSysparamById(low.getId()).getParamvalue());

        // The delete only sets isactive to 0; the value drops out of the lookup by code and out of
        // getAllParam for this type.
        assertEquals(1, service.delete(low.getId()));
        assertEquals((byte) 0, service.getSysparamById(low.getId()).getIsactive());
        assertEquals(List.of("高", "中"), values(service.getByParamTypeCode(code)));
        assertEquals(List.of("高", "中"), values(service.getAllParam().stream()
                .filter(x -> t.getId().equals(x.getParamtype())).toList()));
        // The type is flagged invalid rather than removed and no longer appears in the group or
        // code lookups.
        assertEquals(1, service.deleteParamType(sibling.getId()));
        assertEquals((byte) 0, service.getParamType(sibling.getId()).getIsvalid());
        assertEquals(List.of(t.getId()), service.getParamTypeByGroup(code).stream().map(Sysparamtype::getId).toList());
        assertTrue(service.getParamTypeByTypeCode(code + "-b").isEmpty());

        // The constructor takes the type id and then the value.
        Sysparam single = new Sysparam(t.getId(), "单建");
        assertEquals(1, service.create(single));
        // The query map combines a type code with the active flag; the next query matches by type
        // id and value instead.
        Map<String, Object> query = Map.of("typecode", code, "isactive", 1);
        assertEquals(List.of("高", "中", "单建"), values(service.selectByQuery(query)));
        assertEquals(List.of("单建"), values(service.selectByQuery(Map.of("paramtype", t.getId(), "paramvalue", "单建"))));
    }

    // The start-up maps by type code; the parameter map stays cached until its cache is cleared
    @Test
    void startUpMaps() {
        // Both start-up caches are cleared first, so initSysParam rebuilds now and a type created
        // afterwards is missing until the parameter cache is cleared again.
        service.clearinitSysParamCache();
        service.clearinitSysParamTypeCache();
        service.initSysParam();
        Sysparamtype t = type(code, 13, "甲");
        assertFalse(service.initSysParam().containsKey(code));
        service.clearinitSysParamCache();
        assertEquals(List.of("甲"), values(service.initSysParam().get(code)));
        // The type map was not cleared after the type was created, yet the test expects it to hold
        // the new type under its code.
        assertTrue(service.initSysParamType().get(code).stream().anyMatch(x -> x.getId().equals(t.getId())));
    }

    // Management system counts per type for one company; empty inputs give empty lists
    @Test
    void countsAndEmptyInputs() {
        int cid = (int) (System.nanoTime() % 1_000_000_000);
        Sysparamtype t = type(code, 13, "制度A", "制度B");
        List<Sysparam> ps = service.getParamByType(t.getId());
        // For company cid, value A has two valid rows, B has one valid and one invalid row, and
        // one more B row belongs to the next company; only valid rows of cid count, giving 2 and
        // 1.
        for (Object[] r : new Object[][] {{cid, ps.get(0), 1}, {cid, ps.get(0), 1}, {cid, ps.get(1), 1},
                {cid, ps.get(1), 0}, {cid + 1, ps.get(1), 1}}) {
            jdbc.update("insert into ms_info (cid, type, isvalid) values (?, ?, ?)", r[0], ((Sysparam) r[1]).getId(), r[2]);
        }
        List<Sysparam> counts = service.getManagSysCountByCid(cid);
        assertEquals(List.of("制度A", "制度B"), values(counts));
        assertEquals(List.of(2, 1), counts.stream().map(Sysparam::getIcount).toList());

        // Company 0, an empty code, a null code and an unknown code all give empty lists.
        assertTrue(service.getManagSysCountByCid(0).isEmpty());
        assertTrue(service.getParamTypeByTypeCode("").isEmpty());
        assertTrue(service.getByParamTypeCode(null).isEmpty());
        assertTrue(service.getParamTypeByGroup("no-such-" + code).isEmpty());
    }
}
