/*
 * An integration test for the third-party login manager in the full Spring Boot context. It stores
 * tokens per user and login type, reads them back by user, type and token or by example criteria,
 * and checks that a second store for the same pair replaces the token in place, keeping the row
 * id.
 */
package cn.belrilia.core.service.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.UserThirdlogin;
import cn.belrilia.core.model.basic.UserThirdloginExample;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class UserThirdLoginManagerTest {
    @Autowired
    private UserThirdLoginManager manager;

    // A user's token per login type: the first store inserts, the next replaces it
    @Test
    void tokens() {
        // The clock value gives a user id no earlier row is likely to share.
        int uid = (int) (System.nanoTime() % 1_000_000_000);
        manager.updateThirdlogin(uid, 1, "t1");
        UserThirdlogin first = manager.getUserThirdlogin(uid, 1, "t1");
        manager.updateThirdlogin(uid, 1, "t2");
        // Storing t2 overwrote t1 on the same row, so t1 is gone, t2 keeps the first id, and login
        // type 2 stays empty.
        assertNull(manager.getUserThirdlogin(uid, 1, "t1"));
        assertEquals(first.getId(), manager.getUserThirdlogin(uid, 1, "t2").getId());
        assertNull(manager.getUserThirdlogin(uid, 2, "t2"));

        // Type 2 is written through the entity-level insert and update instead of the (uid, type,
        // token) form above. update goes by the id that insert filled in.
        UserThirdlogin other = new UserThirdlogin();
        other.setUid(uid);
        other.setType(2);
        other.setToken("w1");
        other.setUpdatedate(new Date());
        manager.insertThirdlogin(other);
        other.setToken("w2");
        manager.updateThirdlogin(other);
        UserThirdloginExample e = new UserThirdloginExample();
        e.or().andUidEqualTo(uid).andTypeEqualTo(2);
        assertEquals("w2", manager.getUserThirdlogin(e).getToken());
        UserThirdloginExample none = new UserThirdloginExample();
        none.or().andUidEqualTo(uid + 1);
        // A criteria match with no rows yields null rather than an exception.
        assertNull(manager.getUserThirdlogin(none));
    }
}
