/*
 * Checks the matcher's count of wrong passwords in Redis. The matcher is built with the bound
 * SysProperties and set to the same hash used to store the password. A stored AuthenticationInfo
 * is made for a fresh user name and salt. Wrong and right tokens are then checked in order, while
 * the Redis key from RedisKey.passwordRetry is watched. Also checks that CommonsUtils.getCode
 * gives a six-digit number.
 */
package cn.belrilia.core.framework.shiro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.common.redis.utils.RedisUtils;
import cn.belrilia.core.Application;
import cn.belrilia.core.framework.RedisKey;
import cn.belrilia.core.framework.bootstrap.properties.SysProperties;
import cn.belrilia.core.framework.utils.CommonsUtils;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.ExcessiveAttemptsException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.crypto.hash.Sha256Hash;
import org.apache.shiro.util.ByteSource;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Wrong passwords are counted in Redis per user name; the third raises ExcessiveAttemptsException, past
 * sys.login.retry-count the account is locked, and a right password clears the count.
 */
@SpringBootTest(classes = Application.class)
class ShiroAuthorizingCredentialsMatcherTest {
    @Autowired
    private SysProperties sysProperties;

    @Test
    void countsWrongPasswordsAndLocks() {
        // set up as a realm would: SHA-256, 1024 iterations, salted, as CommonsUtils.encryptPassword stores it
        ShiroAuthorizingCredentialsMatcher matcher = new ShiroAuthorizingCredentialsMatcher(sysProperties);
        matcher.setHashAlgorithmName(Sha256Hash.ALGORITHM_NAME);
        matcher.setHashIterations(1024);
        // A unique user name and salt for each run, so a count left in Redis by an earlier run
        // does not carry over.
        String user = "login-" + System.nanoTime();
        String salt = "salt" + System.nanoTime();
        AuthenticationInfo info = new SimpleAuthenticationInfo(user, CommonsUtils.encryptPassword("right", salt),
                ByteSource.Util.bytes(salt), "realm");
        UsernamePasswordToken wrong = new UsernamePasswordToken(user, "wrong");
        UsernamePasswordToken right = new UsernamePasswordToken(user, "right");
        String key = RedisKey.passwordRetry(user);

        // Two wrong tries stay under three, so each one returns false without throwing.
        assertFalse(matcher.doCredentialsMatch(wrong, info));
        assertFalse(matcher.doCredentialsMatch(wrong, info));
        // The right password matches, and the count for the user is removed.
        assertTrue(matcher.doCredentialsMatch(right, info));
        assertNull(RedisUtils.getCacheObject(key), "cleared on success");

        // The retry count comes from the settings and is 5 here.
        int retryCount = matcher.retryCount();
        assertEquals(5, retryCount);
        assertFalse(matcher.doCredentialsMatch(wrong, info));
        assertFalse(matcher.doCredentialsMatch(wrong, info));
        // The third wrong try in a row throws instead of returning false.
        assertThrows(ExcessiveAttemptsException.class, () -> matcher.doCredentialsMatch(wrong, info));
        // i runs from 4 to 5, giving the fourth and fifth wrong tries, so the total reaches
        // retryCount.
        for (int i = 4; i <= retryCount; i++) {
            assertFalse(matcher.doCredentialsMatch(wrong, info));
        }
        // After retryCount wrong tries, even the right password is refused with a locked account.
        assertThrows(LockedAccountException.class, () -> matcher.doCredentialsMatch(right, info));

        // The code must lie between 100000 and 999999, so it always has six digits.
        int code = CommonsUtils.getCode();
        assertTrue(code >= 100000 && code <= 999999, String.valueOf(code));
    }
}
