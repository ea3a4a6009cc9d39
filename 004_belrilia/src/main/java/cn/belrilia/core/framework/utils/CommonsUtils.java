/*
 * Holds two small helpers: a random six-digit verification code and a salted, iterated SHA-256
 * password hash.
 */
package cn.belrilia.core.framework.utils;

import java.security.SecureRandom;

import org.apache.shiro.crypto.hash.Sha256Hash;

/**
 * @功能描述： JRE 通用工具类
 */
public class CommonsUtils {

    /**
     * One shared SecureRandom serves all callers; the class is safe for concurrent use.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /*获取随机 6 位验证码*/
    public static int getCode() {
        // nextInt(899999) yields 0 to 899998, so the code ranges from 100000 to 999998.
        return 100000 + RANDOM.nextInt(999999 - 100000);
    }

    /*密码处理*/
    public static String encryptPassword(String password, String salt) {
        // Runs 1024 SHA-256 iterations over the password and salt, and toString gives hex. The
        // same password and salt always give the same string, so a password is checked by
        // recomputing the hash and comparing.
        return String.valueOf(new Sha256Hash(password, salt, 1024));
    }

}
