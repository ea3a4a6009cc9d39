/*
 * Checks that MyBatis-Plus fills the audit fields of a SysChangeLog. requestBy binds a mock
 * request carrying a token for a given user id to the thread. The test inserts a row as one user
 * and reads it back. It then updates the row as a second user, with an update date set by hand,
 * and reads it again. The creator must stay the same, the updater must change, and the hand-set
 * date must be replaced.
 */
package cn.belrilia.core.framework.mybatis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.framework.Constant;
import cn.belrilia.core.framework.utils.login.JwtUtil;

import java.time.LocalDateTime;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The program's MyBatis-Plus fills the create and update date and user of a BaseEntity on insert and update,
 * the user taken from the request's token.
 */
@SpringBootTest(classes = Application.class)
class InjectionMetaObjectHandlerTest {
    @Autowired
    private DataChangeRecordMapper mapper;

    @AfterEach
    void endRequest() {
        // Drops the thread-bound request, so the user from this test is not seen by later tests.
        RequestContextHolder.resetRequestAttributes();
    }

    private static void requestBy(long userId) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(Constant.TOKEN_HEADER_NAME,
                JwtUtil.createToken(userId, "u", "U", null, 1L, null, 0, 0, "secret", 60000L));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @Test
    void fillsCreateAndUpdateFields() {
        // The id comes from the clock, so the asserted creator cannot match a user id from an
        // earlier run.
        long creator = System.nanoTime();
        requestBy(creator);
        SysChangeLog log = new SysChangeLog();
        log.setTableName("sys_change_log");
        mapper.insert(log);

        SysChangeLog created = mapper.selectById(log.getId());
        assertNotNull(created.getCreateDate());
        // On insert, the create date and the update date get the same value.
        assertEquals(created.getCreateDate(), created.getUpdateDate());
        assertEquals(creator, created.getCreateBy());
        assertEquals(creator, created.getUpdateBy());

        // A different user id, so the assert on updateBy can tell the updater apart from the
        // creator.
        long updater = creator + 1;
        requestBy(updater);
        SysChangeLog change = new SysChangeLog();
        change.setId(log.getId());
        // A date in the year 2000 is set by the caller; the check on the year below shows the
        // handler overwrites it on update.
        change.setUpdateDate(LocalDateTime.of(2000, 1, 1, 0, 0));
        // The change carries only the id and the update date, and createBy must stay as the
        // creator set it.
        mapper.updateById(change);

        SysChangeLog updated = mapper.selectById(log.getId());
        assertEquals(creator, updated.getCreateBy());
        assertEquals(updater, updated.getUpdateBy());
        assertNotEquals(2000, updated.getUpdateDate().getYear());
    }
}
