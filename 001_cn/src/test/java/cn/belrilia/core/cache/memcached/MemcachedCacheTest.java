/*
 * Checks that SysParamService reads are cached in memcached. The "sys" cache from the CacheManager
 * must be a MemcachedCache, and its native client must hold the entry under Sysparam-key-<id>.
 * Writes through SysparamMapper skip the service's cache, so a read that returns the older value
 * proves a cache hit. An update and a clear must each drop the key.
 */
package cn.belrilia.core.cache.memcached;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.dao.sys.SysparamMapper;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.service.basic.SysParamService;

import com.google.code.ssm.api.format.SerializationType;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;

@SpringBootTest(classes = Application.class)
class MemcachedCacheTest {
    @Autowired
    private SysParamService service;
    @Autowired
    private SysparamMapper mapper;
    @Autowired
    private CacheManager cacheManager;

    /**
     * Sets the value on the row through the mapper only, then reads through the service, which
     * returns the cached value if one is held.
     */
    private String valueBehindTheService(Sysparam p, String value) {
        p.setParamvalue(value);
        mapper.updateByPrimaryKeySelective(p);
        return service.getSysparamById(p.getId()).getParamvalue();
    }

    // A @Cacheable read is kept in memcached under its cache ("sys") and served from there; evict and clear
    @Test
    void cachesServiceReadsInMemcached() throws Exception {
        Sysparam p = new Sysparam();
        p.setParamcode("memcached");
        p.setParamvalue("1");
        service.create(p);
        // For example, id 12 gives Sysparam-key-12.
        String key = "Sysparam-key-" + p.getId();
        Cache cache = cacheManager.getCache("sys");
        assertTrue(cache instanceof MemcachedCache);
        assertEquals("sys", cache.getName());
        com.google.code.ssm.Cache memcached = (com.google.code.ssm.Cache) cache.getNativeCache();

        assertEquals("1", service.getSysparamById(p.getId()).getParamvalue());
        assertEquals("1", ((Sysparam) memcached.get(key, SerializationType.JAVA)).getParamvalue());
        // The row now holds 2, but the service still answers 1.
        assertEquals("1", valueBehindTheService(p, "2"), "served from memcached");

        p.setParamvalue("3");
        service.update(p); // @CacheEvict
        // The key is gone from memcached itself, not just hidden by the service.
        assertNull(memcached.get(key, SerializationType.JAVA));
        assertEquals("3", service.getSysparamById(p.getId()).getParamvalue());
        // The read just before cached 3 again, so the 4 written through the mapper stays hidden.
        assertEquals("3", valueBehindTheService(p, "4"));

        cache.clear();
        assertNull(memcached.get(key, SerializationType.JAVA));
        // With the cache empty, the read goes to the row, which the helper set to 4.
        assertEquals("4", service.getSysparamById(p.getId()).getParamvalue());
    }
}
