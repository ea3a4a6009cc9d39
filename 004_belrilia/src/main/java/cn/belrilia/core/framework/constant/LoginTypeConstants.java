/*
 * Numeric codes identifying each supported login method; the values skip 1 and 3.
 */
package cn.belrilia.core.framework.constant;

public interface LoginTypeConstants {

    /**
     * CAS统一验证
     */
    Integer LOGIN_CAS = 0;

    /**
     * 用户名+密码+验证码登录
     */
    Integer LOGIN_USERPASSWORDCAPTCHA = 2;

    /**
     * 钉钉登录
     */
    Integer LOGIN_DINGDING = 4;
}
