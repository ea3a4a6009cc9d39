/*
 * Integration tests for DistrictService, run against the full application context. One test builds
 * a small district tree and checks which rows each level lookup returns. The other walks one area
 * row through add, read, update, list and delete. Rows are added through the service itself, so
 * the helpers rely on the add methods returning the saved object with its id filled in.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.SysArea;
import cn.belrilia.core.model.sys.SysAreaExample;
import cn.belrilia.core.model.sys.SysDistrict2;
import cn.belrilia.core.model.sys.SysDistrict2Example;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;

@SpringBootTest(classes = Application.class)
class DistrictServiceTest {
    @Autowired
    private DistrictService service;
    @Autowired
    private CacheManager cacheManager;

    /**
     * Saves a district under the given parent id, with 0 for a top-level row, and returns the
     * service's result. Its id then serves as the parent of later rows.
     */
    private SysDistrict2 district(long parent, int level, int status) {
        SysDistrict2 d = new SysDistrict2();
        d.setParentId(parent);
        d.setLevel(level);
        d.setStatus(status);
        return service.addSysDistrict2(d);
    }

    private static List<Long> ids(List<SysDistrict2> list) {
        return list.stream().map(SysDistrict2::getId).collect(Collectors.toList());
    }

    // Districts: provinces, and the cities, areas and streets below one, only those in use
    @Test
    void districts() {
        // Drops the cached province list first, so a list cached by an earlier call cannot lack
        // the province added below and break the contains check.
        cacheManager.getCache("default").evict("district-provincelist");
        SysDistrict2 province = district(0, 1, 1);
        SysDistrict2 closed = district(0, 1, 0);
        SysDistrict2 city = district(province.getId(), 2, 1);
        district(province.getId(), 2, 0);
        district(province.getId(), 3, 1);
        SysDistrict2 area = district(city.getId(), 3, 1);
        SysDistrict2 street = district(area.getId(), 4, 1);

        List<Long> provinces = ids(service.getAllProvince());
        assertTrue(provinces.contains(province.getId()));
        assertTrue(!provinces.contains(closed.getId()));
        // Only one id is expected here: the status-0 city and the level-3 row hung directly under
        // the province must both be left out of the city list.
        assertEquals(Collections.singletonList(city.getId()), ids(service.getCityList(province.getId())));
        assertEquals(Collections.singletonList(area.getId()), ids(service.getAreaList(city.getId())));
        assertEquals(Collections.singletonList(street.getId()), ids(service.getStreetList(area.getId())));

        street.setStatus(0);
        assertEquals(1, service.updateSysDistrict2(street));
        assertEquals(Integer.valueOf(0), service.getSysDistrict2ById(street.getId()).getStatus());
        SysDistrict2Example e = new SysDistrict2Example();
        e.createCriteria().andParentIdEqualTo(province.getId()).andStatusEqualTo(1);
        // Counts 2: the open city and the level-3 row both sit under the province with status 1,
        // while the closed city is filtered out.
        assertEquals(2, service.getSysDistrict2ListByExample(e).size());
    }

    // Areas
    @Test
    void areas() {
        SysArea a = new SysArea();
        // The nanoTime suffix makes the name different on each run.
        a.setName("高新区" + System.nanoTime());
        a.setLevel(3);
        a.setProvinceid(1L);
        a.setProvincename("四川省");
        service.addSysArea(a);
        assertEquals("四川省", service.getSysAreaById(a.getId()).getProvincename());
        a.setCityname("成都市");
        assertEquals(1, service.updateSysArea(a));
        assertTrue(service.getSysAreaListByExample(new SysAreaExample()).stream()
                .anyMatch(x -> x.getId().equals(a.getId()) && "成都市".equals(x.getCityname())));
        assertEquals(1, service.deleteSysAreaByID(a.getId()));
        assertNull(service.getSysAreaById(a.getId()));
    }
}
