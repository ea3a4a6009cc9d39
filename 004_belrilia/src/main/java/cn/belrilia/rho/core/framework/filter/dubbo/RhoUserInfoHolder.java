/*
 * Immutable snapshot of the calling user's id, name and organisation, read from the current
 * request token through JwtUtil. The constructor is private, so getCurrentUser is the only way to
 * create one.
 */
package cn.belrilia.rho.core.framework.filter.dubbo;

import cn.belrilia.core.framework.utils.login.JwtUtil;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 当前登录用户信息：取自当前请求的令牌（JwtUtil），无令牌时各项为 null
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RhoUserInfoHolder {

    /**
     * 用户 id
     */
    private final Long userId;

    /**
     * 用户名
     */
    private final String userName;

    /**
     * 机构 id，没有时为单位 id
     */
    private final Long oidOrCid;

    /**
     * 当前登录用户
     */
    public static RhoUserInfoHolder getCurrentUser() {
        String token = JwtUtil.getToken();
        // The organisation id takes precedence; only when it is null is the company id used, so
        // oidOrCid can hold either kind of id.
        Long oid = JwtUtil.getOid(token);
        return new RhoUserInfoHolder(JwtUtil.getUserId(token), JwtUtil.getUsername(token),
                oid != null ? oid : JwtUtil.getCid(token));
    }
}
