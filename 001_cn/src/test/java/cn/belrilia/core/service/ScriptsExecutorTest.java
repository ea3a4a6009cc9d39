package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The start runs ScriptsExecutor, which creates the schema on an empty database.
 */
@SpringBootTest(classes = Application.class)
class ScriptsExecutorTest {
    @Autowired
    private DataSource dataSource;

    @Test
    void startCreatesTheTables() throws Exception {
        Set<String> tables = new HashSet<>();
        try (Connection conn = dataSource.getConnection();
             ResultSet rs = conn.getMetaData().getTables(conn.getCatalog(), null, "%", new String[]{"TABLE"})) {
            while (rs.next()) {
                // Database metadata may report unquoted names in upper case, so names are
                // lowercased before they are compared.
                tables.add(rs.getString("TABLE_NAME").toLowerCase());
            }
        }
        // The assertion message lists every table found, which shows what the start did create.
        assertTrue(tables.contains("wf_process"), tables.toString());
        assertTrue(tables.contains("wf_task"), tables.toString());
        assertTrue(tables.contains("sys_remind"), tables.toString());
        assertTrue(tables.contains("occupation_health_inspection"), tables.toString());
    }
}
