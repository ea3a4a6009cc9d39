/*
 * Holds the shared token settings: the header and parameter names that carry the token and its
 * lifetime, which works out to 2 × 60 × 60 × 1000 = 7,200,000 ms.
 */
package cn.belrilia.core.framework;

/**
 * 框架常量
 */
public class Constant {

    /**
     * 令牌所在的请求头（无请求时为 MDC 键）
     */
    public static final String TOKEN_HEADER_NAME = "token";

    /**
     * 请求头没有令牌时，携带令牌的请求参数
     */
    public static final String REFRESH_TOKEN_HEADER_NAME = "refreshToken";

    /**
     * 令牌有效时长（毫秒）：2 小时
     */
    public static final Long TOKEN_EXPIRE_TIME = 2 * 60 * 60 * 1000L;

    /**
     * Private so the class serves only as a constant holder.
     */
    private Constant() {
    }
}
