package cn.belrilia.core;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/**
 * Writes a test's own rows of other modules straight into their tables (rows the tested job only reads).
 */
public final class Rows {
    private Rows() {
    }

    /** Inserts the values as one row of the table and returns its generated id. */
    public static int insert(JdbcTemplate jdbc, String table, Map<String, ?> values) {
        // Only the keys of values become columns, and the table must generate id itself.
        // Map.copyOf rejects null values, so a column cannot be set to NULL this way.
        return new SimpleJdbcInsert(jdbc).withTableName(table).usingColumns(values.keySet().toArray(new String[0]))
                .usingGeneratedKeyColumns("id").executeAndReturnKey(Map.copyOf(values)).intValue();
    }
}
