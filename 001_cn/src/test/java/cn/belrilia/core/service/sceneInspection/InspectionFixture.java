package cn.belrilia.core.service.sceneInspection;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * What the site-inspection tests share: a random company whose staff "me" is signed in (user id = company id),
 * and the rows of other modules written straight into their tables.
 */
@SpringBootTest(classes = Application.class)
public abstract class InspectionFixture {
    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * A fresh company id for each test instance, so rows left by earlier runs never match. Its
     * size stays below one billion, so the int cast keeps the value.
     */
    protected final int cid = (int) (System.nanoTime() % 1_000_000_000);
    protected final Staff me = new Staff();

    @BeforeEach
    void signIn() {
        // This runs after the field initializers, so the staff row already carries this cid.
        me.setId(staff("检查组", "李四"));
        me.setCid(cid);
        WebLayer.signIn(me, cid, cid);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Arguments alternate column name and value. An odd count throws on the missing value, and a
     * repeated column keeps its last value.
     */
    protected int row(String table, Object... pairs) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        return Rows.insert(jdbc, table, values);
    }

    /** A staff of the company, in a department; every one has the company id as user id. */
    protected int staff(String org, String name) {
        return row("staff", "cid", cid, "uid", cid, "orgid", row("organization", "cid", cid, "fullname", org),
                "userbasicid", row("userbasicinfo", "realname", name));
    }

    /** A template table of the company with its valid items. */
    protected int template(String name, String... items) {
        int t = row("occupation_health_inspection_template_table", "company_id", cid, "table_name", name);
        for (String item : items) {
            row("occupation_health_inspection_template_table_item", "table_id", t, "content_item", item,
                    "record_state", 1);
        }
        return t;
    }

    /** The values of the rows the query selects, row after row, numbers as int. */
    protected List<Object> values(String sql, Object... args) {
        // Numbers become int so results compare equal to List.of of int literals; a Long 2 does
        // not equal an Integer 2.
        return jdbc.queryForList(sql, args).stream().flatMap(r -> r.values().stream())
                .map(v -> v instanceof Number ? (Object) ((Number) v).intValue() : v).collect(Collectors.toList());
    }

    protected static <T> T with(T entity, Consumer<T> set) {
        set.accept(entity);
        return entity;
    }

    protected static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }
}
