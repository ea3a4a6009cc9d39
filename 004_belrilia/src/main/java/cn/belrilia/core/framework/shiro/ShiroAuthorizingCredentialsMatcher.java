/*
 * Wraps Shiro's hashed password check with a per-username failure counter kept through RedisUtils.
 * A stored count at or above the retry limit rejects the login before the hash is checked. A match
 * deletes the counter. A miss increments the counter, then either throws once it exceeds the limit
 * or stores it for retryLockTime minutes. Both limits are read from SysProperties on every call.
 */
package cn.belrilia.core.framework.shiro;

import cn.belrilia.common.redis.utils.RedisUtils;
import cn.belrilia.core.framework.RedisKey;
import cn.belrilia.core.framework.bootstrap.properties.SysProperties;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.AllArgsConstructor;

import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.ExcessiveAttemptsException;
import org.apache.shiro.authc.LockedAccountException;
import org.apache.shiro.authc.credential.HashedCredentialsMatcher;

@AllArgsConstructor
public class ShiroAuthorizingCredentialsMatcher extends HashedCredentialsMatcher {

    private final SysProperties sysProperties;

    @Override
    public boolean doCredentialsMatch(AuthenticationToken token, AuthenticationInfo info) {
        // 按用户名生成密码重试次数的缓存key
        String keyName = RedisKey.passwordRetry((String) token.getPrincipal());
        // 读取已记录的密码错误次数
        AtomicInteger retryCacheCount = RedisUtils.getCacheObject(keyName);
        // For example, with a limit of 5, stored counts 0 to 4 reach the hash check, but a count
        // of 5 rejects even a correct password.
        if (retryCacheCount != null && retryCacheCount.get() >= retryCount()) {
            // 账号已锁定
            throw new LockedAccountException();
        }

        // 执行密码验证规则
        boolean matches = super.doCredentialsMatch(token, info);
        if (matches) {
            // 密码验证正确，清除密码输入错误次数
            RedisUtils.deleteObject(keyName);
        } else {
            retryCacheCount = retryCacheCount == null ? new AtomicInteger(0) : retryCacheCount;
            int currentCount = retryCacheCount.incrementAndGet();
            // 判断密码输入是否超过错误次数
            if (currentCount > retryCount()) {
                // 超过错误次数
                throw new LockedAccountException(String.valueOf(currentCount));
            }
            // 没有超过密码错误次数,缓存错误次数
            RedisUtils.setCacheObject(keyName, retryCacheCount, Duration.ofMinutes(retryLockTime()));
            // 第3次错误时抛出错误次数过多异常
            if (currentCount == 3) {
                // This threshold is fixed at 3 whatever the configured limit. With a limit of 5,
                // misses 1, 2, 4 and 5 return false, and miss 3 throws after its count is saved.
                throw new ExcessiveAttemptsException();
            }
        }
        return matches;
    }

    /**
     * 获取密码重试次数
     */
    public int retryCount() {
        return sysProperties.getLogin().getRetryCount();
    }

    /**
     * 获取密码重试锁定时间
     */
    public int retryLockTime() {
        return sysProperties.getLogin().getRetryLockTime();
    }
}
