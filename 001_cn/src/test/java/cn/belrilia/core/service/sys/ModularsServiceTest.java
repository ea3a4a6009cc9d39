/*
 * Integration test for ModularsService that adds one year-plan module and one other, and checks
 * that only the first appears in the year-plan list. It then flips the second through update,
 * finds it by a criteria query and deletes it.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.SysModulars;
import cn.belrilia.core.model.sys.SysModularsExample;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;

@SpringBootTest(classes = Application.class)
class ModularsServiceTest {
    @Autowired
    private ModularsService service;
    @Autowired
    private CacheManager cacheManager;

    /**
     * Isyearplan is a byte flag; the helper returns whatever addSysModulars gives back, and its id
     * is used in every later lookup.
     */
    private SysModulars modular(int yearplan) {
        SysModulars m = new SysModulars();
        m.setIsyearplan((byte) yearplan);
        return service.addSysModulars(m);
    }

    // Modules: add, read, update, list, the year-plan ones, delete
    @Test
    void modulars() {
        // Evicts the entry this key holds in the sys cache, so a year-plan list cached before this
        // test cannot hide the modules added below.
        cacheManager.getCache("sys").evict("ModularsList-byYEAR");
        SysModulars year = modular(1);
        SysModulars other = modular(0);
        assertEquals(Byte.valueOf((byte) 1), service.getSysModularsById(year.getId()).getIsyearplan());
        assertTrue(service.getSysModularsListByYear().stream().anyMatch(m -> m.getId().equals(year.getId())));
        assertFalse(service.getSysModularsListByYear().stream().anyMatch(m -> m.getId().equals(other.getId())));

        assertEquals(Byte.valueOf((byte) 0), service.getSysModularsById(other.getId()).getIsyearplan());
        // From here the flag is checked through getSysModularsListByExample with isyearplan equal
        // to 1, and the same query after the delete must no longer list the id.
        other.setIsyearplan((byte) 1);
        assertEquals(1, service.updateSysModulars(other));
        assertEquals(Byte.valueOf((byte) 1), service.getSysModularsById(other.getId()).getIsyearplan());
        SysModularsExample e = new SysModularsExample();
        e.createCriteria().andIsyearplanEqualTo((byte) 1);
        assertTrue(service.getSysModularsListByExample(e).stream().anyMatch(m -> m.getId().equals(other.getId())));

        assertEquals(1, service.deleteSysModularsByID(other.getId()));
        assertFalse(service.getSysModularsListByExample(e).stream().anyMatch(m -> m.getId().equals(other.getId())));
    }
}
