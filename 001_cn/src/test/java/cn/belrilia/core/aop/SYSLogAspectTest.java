/*
 * Checks the system-log aspect through real services. Signed in with WebLayer as user 31 of a
 * fresh company, a WarnMarkService delete must leave exactly one Syslog row recording the user,
 * the IP, type 2, the description, the method and the arguments. The second test checks that a
 * call outside a request, and a SysRemindService call inside one, leave no row. Logs are read back
 * by cid through SysLogService.
 */
package cn.belrilia.core.aop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.sys.SysRemind;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.sys.SyslogExample;
import cn.belrilia.core.service.sys.SysLogService;
import cn.belrilia.core.service.sys.SysRemindService;
import cn.belrilia.core.service.warnmark.WarnMarkService;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class SYSLogAspectTest {
    @Autowired
    private WarnMarkService warnMarkService;

    @Autowired
    private SysRemindService sysRemindService;

    @Autowired
    private SysLogService sysLogService;

    /**
     * Each test instance draws its own company id below 1,000,000,000 from nanoTime, so logs()
     * sees only the rows written by this test.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private List<Syslog> logs() {
        SyslogExample ex = new SyslogExample();
        ex.createCriteria().andCidEqualTo(cid);
        return sysLogService.getSysLogListByExample(ex);
    }

    /**
     * Staff id 21 and user id 31 differ, so the uid check shows which of the two the log records.
     */
    private void signIn() {
        Staff staff = new Staff();
        staff.setId(21);
        WebLayer.signIn(staff, cid, 31);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    // A delete call of a @SYSLOG service in a signed-in request leaves a Syslog row, and the call still runs
    @Test
    void deleteCallIsLogged() {
        signIn();
        // No warning marks match "none", so no rows are deleted, yet the call is still logged.
        assertEquals(0, warnMarkService.delWarnMarks(cid, "none"));

        List<Syslog> logs = logs();
        assertEquals(1, logs.size());
        Syslog log = logs.get(0);
        assertEquals(31, log.getUid());
        assertEquals("127.0.0.1", log.getOperationip());
        // In Syslog's scheme, type 2 marks a delete.
        assertEquals(2, log.getType());
        assertEquals("警示标识", log.getDescription());
        assertEquals(WarnMarkService.class.getName() + ".delWarnMarks", log.getTablename());
        // The recorded id is cid, the method's first argument.
        assertEquals(cid, log.getRecordid());
        // The message argument prints the saved content if the check fails.
        assertTrue(log.getSavecontent().contains("none"), log.getSavecontent());
    }

    // Rules: no row outside a request, nor for services without @SYSLOG; the call runs either way
    @Test
    void onlySysLogServicesInARequestAreLogged() {
        // No sign-in has happened yet, so no request is bound to the thread; the delete still
        // returns 0.
        assertEquals(0, warnMarkService.delWarnMarks(cid, "none"));

        signIn();
        SysRemind r = new SysRemind();
        r.setCid(cid);
        r.setTitle("不记日志");
        assertTrue(sysRemindService.addSysRemind(r).getId() > 0);

        // One empty list covers both calls.
        assertTrue(logs().isEmpty());
    }
}
