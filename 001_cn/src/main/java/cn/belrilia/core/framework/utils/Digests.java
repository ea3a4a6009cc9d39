/*
 * Produces random salts and salted, iterated SHA-1 digests. A salt from generateSalt can be passed
 * to sha1 together with the input and an iteration count.
 */
package cn.belrilia.core.framework.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * 摘要工具：随机盐和加盐多次迭代的 SHA-1（与 Shiro SimpleHash("SHA-1", 明文, 盐, 次数) 结果相同）
 */
public class Digests {
    private static final String SHA1 = "SHA-1";
    /**
     * One shared SecureRandom serves every salt request.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private Digests() {
    }

    /**
     * 生成随机盐
     *
     * @param numBytes 字节数，须大于 0
     */
    public static byte[] generateSalt(int numBytes) {
        if (numBytes <= 0) {
            throw new IllegalArgumentException("numBytes must be positive: " + numBytes);
        }
        byte[] bytes = new byte[numBytes];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * 加盐 SHA-1：先以盐和输入求一次摘要，再对结果重复求摘要，共 iterations 次
     */
    public static byte[] sha1(byte[] input, byte[] salt, int iterations) {
        try {
            MessageDigest digest = MessageDigest.getInstance(SHA1);
            // The salt is fed in before the input, so the first round hashes the salt followed by
            // the input.
            if (salt != null) {
                digest.update(salt);
            }
            byte[] result = digest.digest(input);
            // Each later round hashes only the previous digest, without the salt. For example,
            // iterations 3 gives SHA1(SHA1(SHA1(salt+input))). An iteration count of 0 or less
            // still gives one round.
            for (int i = 1; i < iterations; i++) {
                digest.reset();
                result = digest.digest(result);
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
