package cn.belrilia.core;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/** Writes the rows a test needs in tables whose own jobs belong elsewhere (departments, areas, files, ...). */
public final class Rows {
    private Rows() {
    }

    /** Inserts one row of the given column values and returns its generated id. */
    public static int row(JdbcTemplate jdbc, String table, Map<String, Object> values) {
        return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns("id")
                .executeAndReturnKey(values).intValue();
    }
}
