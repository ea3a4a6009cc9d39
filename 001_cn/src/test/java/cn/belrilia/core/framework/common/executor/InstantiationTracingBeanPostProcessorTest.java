/*
 * Checks that the start-up loader keeps system parameters in EHCacheUtil under "sysParam" and
 * their types under "sysParamType", each map keyed by type code. The test creates a new type with
 * one parameter through SysParamService, clears the cache, calls initSysParam again, and then
 * finds the new parameter's value and the new type in the two maps.
 */
package cn.belrilia.core.framework.common.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.framework.common.util.ehcache.EHCacheUtil;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.service.basic.SysParamService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * At start the system parameters and their types are loaded into EHCacheUtil, keyed by type code.
 */
@SpringBootTest(classes = Application.class)
class InstantiationTracingBeanPostProcessorTest {
    @Autowired
    private SysParamService sysParamService;

    @Autowired
    private InstantiationTracingBeanPostProcessor loader;

    @Test
    @SuppressWarnings("unchecked")
    void loadsParametersByTypeCode() {
        assertNotNull(EHCacheUtil.get("sysParam"), "loaded by the start");

        Sysparam param = new Sysparam();
        param.setParamcode("level");
        param.setParamvalue("3");
        Sysparamtype type = new Sysparamtype();
        // A type code unique to this run, so the lookups below cannot find a row from an earlier
        // run.
        type.setTypecode("startup-" + System.nanoTime());
        type.setTypevalue("危害等级");
        type.setTypegroup(115);
        type.setParamList(Collections.singletonList(param));
        sysParamService.createParamType(type);
        // The cache is cleared before initSysParam runs again, so the maps read below are built by
        // this reload.
        sysParamService.clearinitSysParamCache();

        loader.initSysParam();

        // EHCacheUtil returns an untyped value, so the cast is unchecked, which is why the method
        // suppresses that warning.
        Map<String, List<Sysparam>> params = (Map<String, List<Sysparam>>) EHCacheUtil.get("sysParam");
        assertEquals("3", params.get(type.getTypecode()).get(0).getParamvalue());
        assertTrue(((Map<String, ?>) EHCacheUtil.get("sysParamType")).containsKey(type.getTypecode()));
    }
}
