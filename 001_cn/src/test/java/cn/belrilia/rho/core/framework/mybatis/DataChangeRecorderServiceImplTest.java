/*
 * Runs against the full Spring Boot application, so the service, the mapper and the MyBatis-Plus
 * interceptor are the real beans. One test feeds the service a hand-built change and saves what it
 * converts; the other lets the interceptor see a real insert and update made through the mapper.
 * Both read their rows back from sys_change_log filtered by data id, so only rows about that
 * test's own data are seen. The first test binds a mock request carrying a login token to the test
 * thread, and that binding is cleared after every test.
 */
package cn.belrilia.rho.core.framework.mybatis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.Application;
import cn.belrilia.core.framework.Constant;
import cn.belrilia.core.framework.utils.login.JwtUtil;
import cn.belrilia.framework.mybatisPlus.plugins.inner.DataChangeRecorderInnerInterceptor;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * A change record of a watched table becomes one sys_change_log row per changed column, saved in one batch.
 * The table and column names to watch are settings (sys.data-change-recorder), given here, with the recorder on.
 */
@SpringBootTest(classes = Application.class, properties = {"sys.data-change-recorder.enable=true",
        "sys.data-change-recorder.table-column-map[sys_change_log][content]=内容",
        "sys.data-change-recorder.table-column-map[sys_remind][title]=标题",
        "sys.data-change-recorder.table-column-map[sys_remind][is_valid]=是否有效"})
class DataChangeRecorderServiceImplTest {
    @Autowired
    private DataChangeRecorderServiceImpl service;

    @Autowired
    private DataChangeRecordMapper mapper;

    @AfterEach
    void endRequest() {
        // The request is bound to the current thread, so without this reset the token of one test
        // would still be seen by the next test that runs on the same thread.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void savesOneRowPerChangedColumn() {
        // A value that differs on every run serves as both user id and data id, so the select by
        // data_id below finds only the rows this run wrote.
        long userId = System.nanoTime();
        long dataId = userId;
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The token names the user id, the username editor and a 7 that the saved rows carry back
        // as their cid, as the assertions below check.
        request.addHeader(Constant.TOKEN_HEADER_NAME,
                JwtUtil.createToken(userId, "editor", "Editor", null, 7L, null, 0, 0, "secret", 60000L));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        // what the interceptor hands over after an update of sys_remind
        DataChangeRecorderInnerInterceptor.OperationResult change = new DataChangeRecorderInnerInterceptor.OperationResult();
        change.setOperation("update");
        change.setTableName("sys_remind");
        change.setKeyColumn("id");
        // Each changed column holds its before and after values joined by "->", so "old->new"
        // becomes before "old" and after "new"; ID is the key column and gives data_id, which
        // leaves two mapped columns and so two rows.
        change.setChangedData("[{\"ID\":\"" + dataId + "\",\"TITLE\":\"old->new\",\"IS_VALID\":\"1->0\"}]");

        List<?> logs = service.convertToLogs(change);
        assertEquals(2, logs.size());
        service.saveBatch(logs);

        // field_value holds the column name, so ascending order puts is_valid before title and
        // fixes which row is which.
        List<SysChangeLog> rows = mapper.selectList(
                new QueryWrapper<SysChangeLog>().eq("data_id", dataId).orderByAsc("field_value"));
        assertEquals(2, rows.size());
        SysChangeLog deleted = rows.get(0);
        SysChangeLog title = rows.get(1);
        assertEquals("is_valid", deleted.getFieldValue());
        // Turning is_valid from 1 to 0 is recorded as a delete rather than an update.
        assertEquals("delete", deleted.getOperation());
        // field_name takes the display name from the table-column map, while field_value keeps the
        // column name.
        assertEquals("标题", title.getFieldName());
        assertEquals("old", title.getBeforeValue());
        assertEquals("new", title.getAfterValue());
        assertEquals("update", title.getOperation());
        assertEquals("sys_remind", title.getTableName());
        assertEquals(userId, title.getUserId());
        assertEquals("editor", title.getUsername());
        assertEquals(7L, title.getCid());
        // All rows converted from one change share a single batch code.
        assertEquals(title.getBatchCode(), deleted.getBatchCode());
    }

    // With the recorder on, MyBatis-Plus' interceptor records an update of a watched column
    @Test
    void interceptorRecordsWatchedUpdate() {
        // The row written here is itself in sys_change_log, whose content column is watched, so
        // updating it makes the interceptor log into the same table; a table_name that differs on
        // every run keeps this row apart from others.
        SysChangeLog row = new SysChangeLog();
        row.setTableName("t" + System.nanoTime());
        row.setContent("before");
        mapper.insert(row);
        row.setContent("after");
        mapper.updateById(row);

        // The log row's table_name is the watched table, not the random name stored on the data
        // row, and its data_id is the id that the insert filled in.
        List<SysChangeLog> rows = mapper.selectList(new QueryWrapper<SysChangeLog>()
                .eq("table_name", "sys_change_log").eq("data_id", row.getId()).eq("field_value", "content"));
        // Only the update matches; the insert adds no content row under these filters.
        assertEquals(1, rows.size());
        assertEquals("内容", rows.get(0).getFieldName());
        assertEquals("before", rows.get(0).getBeforeValue());
        assertEquals("after", rows.get(0).getAfterValue());
        assertEquals("update", rows.get(0).getOperation());
    }
}
