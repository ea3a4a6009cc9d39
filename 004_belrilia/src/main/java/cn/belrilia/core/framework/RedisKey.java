/*
 * Builds Redis keys; each username gets its own counter key, for example admin gives
 * password_retry:admin.
 */
package cn.belrilia.core.framework;

/**
 * Redis 缓存键
 */
public class RedisKey {

    /**
     * 密码错误次数
     */
    private static final String PASSWORD_RETRY = "password_retry:";

    private RedisKey() {
    }

    /**
     * 按用户名生成密码错误次数的缓存键
     */
    public static String passwordRetry(String username) {
        return PASSWORD_RETRY + username;
    }
}
