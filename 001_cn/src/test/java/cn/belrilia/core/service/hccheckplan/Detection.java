package cn.belrilia.core.service.hccheckplan;

import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The detection tests' own rows of other modules: a staff member of a department, signed in through WebLayer.
 */
final class Detection {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Detection() {
    }

    /** Signs in a new staff member "检测科/name" of company cid and returns it. */
    static Staff signIn(JdbcTemplate jdbc, int cid, String name) {
        Staff staff = new Staff();
        staff.setCid(cid);
        // The department is named 检测科, so names built from it read back as "检测科/name".
        staff.setOrgid(Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "检测科")));
        staff.setUserbasicid(Rows.insert(jdbc, "userbasicinfo", Map.of("realname", name)));
        staff.setId(Rows.insert(jdbc, "staff", Map.of("cid", cid, "orgid", staff.getOrgid(),
                "userbasicid", staff.getUserbasicid(), "isvalid", 1)));
        // The services take the company and the creator from the signed-in user. Callers must call
        // WebLayer.signOut afterwards.
        WebLayer.signIn(staff, cid, 1);
        return staff;
    }

    /** A stored file row with the given name. */
    static int file(JdbcTemplate jdbc, String name) {
        return Rows.insert(jdbc, "file", Map.of("filename", name, "isvalid", 1));
    }
}
