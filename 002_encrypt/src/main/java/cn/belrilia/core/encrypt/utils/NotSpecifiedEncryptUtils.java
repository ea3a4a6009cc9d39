/*
 * Wraps hutool's SecureUtil and SmUtil into string-in, string-out helpers for digests, Base64, RSA
 * and SM2 public-key encryption, and AES and SM4 symmetric encryption, with all text read as
 * UTF-8. Each call builds a fresh cipher object from the key passed in, so calls share nothing
 * beyond the constant key-length rules. The argument checks sit in rsaWithPublicKey,
 * sm2WithPublicKey, aesKey and sm4Key and in the two private-key decrypt methods, and they throw
 * IllegalArgumentException before any cryptographic work. Generated key pairs come back as a
 * two-entry map under EncryptUtils.PUBLIC_KEY and EncryptUtils.PRIVATE_KEY.
 */
package cn.belrilia.core.encrypt.utils;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.AbstractAsymmetricCrypto;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import cn.hutool.crypto.asymmetric.SM2;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 不指定算法的加解密工具类：摘要（MD5、SHA-256、SM3）、Base64、非对称（RSA、SM2）、对称（AES、SM4）
 * 由 EncryptUtils 调用；SM2、SM3、SM4 由 hutool 经 BouncyCastle 实现
 * </p>
 *
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NotSpecifiedEncryptUtils {

    /**
     * AES 密钥允许的长度
     */
    private static final int[] AES_KEY_LENGTHS = {16, 24, 32};

    /**
     * SM4 密钥长度
     */
    private static final int SM4_KEY_LENGTH = 16;

    /**
     * md5加密，结果hex编码
     */
    public static String encryptByMd5(String data) {
        // Digests are one-way, so this class offers no decrypt counterpart for MD5, SHA-256 or
        // SM3; equal input always gives equal output.
        return SecureUtil.md5(data);
    }

    /**
     * sha256加密，结果hex编码
     */
    public static String encryptBySha256(String data) {
        return SecureUtil.sha256(data);
    }

    /**
     * sm3加密，结果hex编码
     */
    public static String encryptBySm3(String data) {
        return SmUtil.sm3(data);
    }

    /**
     * base64编码
     */
    public static String encryptByBase64(String data) {
        // The text becomes UTF-8 bytes before encoding, and decryptByBase64 decodes with UTF-8
        // too, so non-ASCII text survives the round trip.
        return Base64.encode(data, StandardCharsets.UTF_8);
    }

    /**
     * base64解码
     */
    public static String decryptByBase64(String data) {
        return Base64.decodeStr(data, StandardCharsets.UTF_8);
    }

    /**
     * 生成rsa公私钥，base64编码
     */
    public static Map<String, String> generateRsaKey() {
        // SecureUtil.rsa() with no arguments generates a new random key pair on every call.
        return keyMap(SecureUtil.rsa());
    }

    /**
     * 公私钥（base64编码）放入 map
     */
    private static Map<String, String> keyMap(AbstractAsymmetricCrypto<?> crypto) {
        Map<String, String> keyMap = new HashMap<>(2);
        keyMap.put(EncryptUtils.PUBLIC_KEY, crypto.getPublicKeyBase64());
        keyMap.put(EncryptUtils.PRIVATE_KEY, crypto.getPrivateKeyBase64());
        return keyMap;
    }

    /**
     * rsa公钥加密，结果base64编码
     */
    public static String encryptByRsa(String data, String publicKey) {
        // Only the public key is loaded, so this object can encrypt but not decrypt.
        return rsaWithPublicKey(publicKey).encryptBase64(data, StandardCharsets.UTF_8, KeyType.PublicKey);
    }

    /**
     * rsa公钥加密，结果hex编码
     */
    public static String encryptByRsaHex(String data, String publicKey) {
        return rsaWithPublicKey(publicKey).encryptHex(data, StandardCharsets.UTF_8, KeyType.PublicKey);
    }

    /**
     * rsa私钥解密，密文可为base64或hex编码
     */
    public static String decryptByRsa(String data, String privateKey) {
        // Decryption loads only the private key, so a blank one is rejected up front with its own
        // message.
        if (StrUtil.isBlank(privateKey)) {
            throw new IllegalArgumentException("RSA需要传入私钥进行解密");
        }
        return SecureUtil.rsa(privateKey, null).decryptStr(data, KeyType.PrivateKey, StandardCharsets.UTF_8);
    }

    /**
     * 生成sm2公私钥，base64编码
     */
    public static Map<String, String> generateSm2Key() {
        // SmUtil.sm2() with no arguments creates a new random SM2 key pair each time, returned in
        // the same map layout as the RSA keys.
        return keyMap(SmUtil.sm2());
    }

    /**
     * sm2公钥加密，结果base64编码
     */
    public static String encryptBySm2(String data, String publicKey) {
        return sm2WithPublicKey(publicKey).encryptBase64(data, StandardCharsets.UTF_8, KeyType.PublicKey);
    }

    /**
     * sm2公钥加密，结果hex编码
     */
    public static String encryptBySm2Hex(String data, String publicKey) {
        return sm2WithPublicKey(publicKey).encryptHex(data, StandardCharsets.UTF_8, KeyType.PublicKey);
    }

    /**
     * sm2私钥解密，密文可为base64或hex编码
     */
    public static String decryptBySm2(String data, String privateKey) {
        if (StrUtil.isBlank(privateKey)) {
            throw new IllegalArgumentException("SM2需要传入私钥进行解密");
        }
        return SmUtil.sm2(privateKey, null).decryptStr(data, KeyType.PrivateKey, StandardCharsets.UTF_8);
    }

    /**
     * aes加密，结果base64编码
     */
    public static String encryptByAes(String data, String password) {
        // aesKey validates and derives the key on every call; no mode or padding is named, so the
        // library's default AES transformation is used here and in decryptByAes alike.
        return SecureUtil.aes(aesKey(password)).encryptBase64(data, StandardCharsets.UTF_8);
    }

    /**
     * aes加密，结果hex编码
     */
    public static String encryptByAesHex(String data, String password) {
        return SecureUtil.aes(aesKey(password)).encryptHex(data, StandardCharsets.UTF_8);
    }

    /**
     * aes解密，密文可为base64或hex编码
     */
    public static String decryptByAes(String data, String password) {
        return SecureUtil.aes(aesKey(password)).decryptStr(data, StandardCharsets.UTF_8);
    }

    /**
     * sm4加密，结果base64编码
     */
    public static String encryptBySm4(String data, String password) {
        // As with AES, the key is checked by sm4Key on each call, and encryption and decryption
        // rely on the same default SM4 settings.
        return SmUtil.sm4(sm4Key(password)).encryptBase64(data, StandardCharsets.UTF_8);
    }

    /**
     * sm4加密，结果hex编码
     */
    public static String encryptBySm4Hex(String data, String password) {
        return SmUtil.sm4(sm4Key(password)).encryptHex(data, StandardCharsets.UTF_8);
    }

    /**
     * sm4解密，密文可为base64或hex编码
     */
    public static String decryptBySm4(String data, String password) {
        return SmUtil.sm4(sm4Key(password)).decryptStr(data, StandardCharsets.UTF_8);
    }

    /**
     * Passing null as the private key yields an RSA object that holds only the public key.
     */
    private static RSA rsaWithPublicKey(String publicKey) {
        if (StrUtil.isBlank(publicKey)) {
            throw new IllegalArgumentException("RSA需要传入公钥进行加密");
        }
        return SecureUtil.rsa(null, publicKey);
    }

    private static SM2 sm2WithPublicKey(String publicKey) {
        if (StrUtil.isBlank(publicKey)) {
            throw new IllegalArgumentException("SM2需要传入公钥进行加密");
        }
        return SmUtil.sm2(null, publicKey);
    }

    /**
     * AES 密钥：密码的 UTF-8 字节，须为 16、24 或 32 字节
     */
    private static byte[] aesKey(String password) {
        // isBlank also rejects whitespace-only passwords, so they fail here before the length
        // check.
        if (StrUtil.isBlank(password)) {
            throw new IllegalArgumentException("AES需要传入秘钥信息");
        }
        // Length is counted in UTF-8 bytes, not characters: 16 ASCII letters give 16 bytes and
        // pass, but 16 Chinese characters give 48 bytes and fail.
        byte[] key = password.getBytes(StandardCharsets.UTF_8);
        // AES-128, AES-192 and AES-256 need exactly 16, 24 or 32 key bytes; a 20-byte password is
        // refused here rather than padded or cut.
        if (!ArrayUtil.contains(AES_KEY_LENGTHS, key.length)) {
            throw new IllegalArgumentException("AES秘钥长度要求为16位、24位、32位");
        }
        return key;
    }

    /**
     * SM4 密钥：密码的 UTF-8 字节，须为 16 字节
     */
    private static byte[] sm4Key(String password) {
        if (StrUtil.isBlank(password)) {
            throw new IllegalArgumentException("SM4需要传入秘钥信息");
        }
        // Bytes are counted as for AES: a 16-character password containing any non-ASCII character
        // exceeds 16 bytes and is refused.
        byte[] key = password.getBytes(StandardCharsets.UTF_8);
        if (key.length != SM4_KEY_LENGTH) {
            throw new IllegalArgumentException("SM4秘钥长度要求为16位");
        }
        return key;
    }
}
