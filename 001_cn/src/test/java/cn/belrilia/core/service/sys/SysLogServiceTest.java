/*
 * Integration test for SysLogService that stores one log row under a company id taken from the
 * clock, then reads it, updates it, lists it by that company and deletes it.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.sys.SyslogExample;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class SysLogServiceTest {
    @Autowired
    private SysLogService service;

    // Operation log rows: add, read, update, list by company, delete
    @Test
    void crud() {
        // nanoTime modulo one billion is at most 999,999,999, which fits an int, and makes it
        // unlikely that another row shares this company id.
        int cid = (int) (System.nanoTime() % 1_000_000_000);
        Syslog log = new Syslog();
        log.setCid(cid);
        log.setUid(3);
        log.setType(1);
        log.setTablename("staff");
        log.setDescription("新增人员");
        log.setCreatetime(new Date());
        service.addSysLog(log);
        assertEquals("新增人员", service.getById(log.getId()).getDescription());

        log.setDescription("修改人员");
        assertEquals(1, service.updateSysLog(log));
        SyslogExample e = new SyslogExample();
        e.createCriteria().andCidEqualTo(cid);
        assertEquals("修改人员", service.getSysLogListByExample(e).get(0).getDescription());

        assertEquals(1, service.deleteSysLog(log));
        assertNull(service.getById(log.getId()));
        // The example by company id is empty after the delete only because no other row was made
        // under this cid.
        assertEquals(0, service.getSysLogListByExample(e).size());
    }
}
