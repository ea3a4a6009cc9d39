package cn.belrilia.core.encrypt.utils;

import cn.belrilia.core.encrypt.pool.WcspCryptoServicePlatformPool;

import java.util.Map;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * Smart加解密工具类
 * </p>
 *
 */

@Slf4j
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class EncryptUtils {

    //------------------------------------------------------ 不定义算法 ----------------------------------

    public static final String PUBLIC_KEY = "publicKey";

    public static final String PRIVATE_KEY = "privateKey";

    /**
     * md5加密
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptByMd5(String data) {
        return NotSpecifiedEncryptUtils.encryptByMd5(data);
    }

    /**
     * sha256加密
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptBySha256(String data) {
        return NotSpecifiedEncryptUtils.encryptBySha256(data);
    }

    /**
     * sm3加密
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptBySm3(String data) {
        return NotSpecifiedEncryptUtils.encryptBySm3(data);
    }

    /**
     * base64加密
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptByBase64(String data) {
        return NotSpecifiedEncryptUtils.encryptByBase64(data);
    }

    /**
     * base64解密
     * @param data 要解密的数据
     * @return 原始数据
     */
    public static String decryptByBase64(String data) {
        return NotSpecifiedEncryptUtils.decryptByBase64(data);
    }

    /**
     * 生成rsa公私钥
     * @return 公私钥字符串
     */
    public static Map<String, String> generateRsaKey() {
        return NotSpecifiedEncryptUtils.generateRsaKey();
    }

    /**
     * rsa公钥加密，结果base64编码
     * @param data 要进行加密的数据
     * @param publicKey 公钥
     * @return 加密好的结果
     */
    public static String encryptByRsa(String data, String publicKey) {
        return NotSpecifiedEncryptUtils.encryptByRsa(data, publicKey);
    }

    /**
     * rsa公钥加密，结果hex编码
     * @param data 要进行加密的数据
     * @param publicKey 公钥
     * @return 加密好的结果
     */
    public static String encryptByRsaHex(String data, String publicKey) {
        return NotSpecifiedEncryptUtils.encryptByRsaHex(data, publicKey);
    }

    /**
     * rsa私钥解密，结果字符串解密
     * @param data 要进行解密的数据
     * @param privateKey 私钥
     * @return 解密好的数据
     */
    public static String decryptByRsa(String data, String privateKey) {
        return NotSpecifiedEncryptUtils.decryptByRsa(data, privateKey);
    }

    /**
     * 生成sm2公私钥
     * @return 公私钥
     */
    public static Map<String, String> generateSm2Key() {
        return NotSpecifiedEncryptUtils.generateSm2Key();
    }

    /**
     * sm2公钥加密，结果base64编码
     * @param data 要进行加密的数据
     * @param publicKey 公钥
     * @return 加密好的数据
     */
    public static String encryptBySm2(String data, String publicKey) {
        return NotSpecifiedEncryptUtils.encryptBySm2(data, publicKey);
    }

    /**
     * sm2公钥加密，结果hex编码
     * @param data 要进行加密的数据
     * @param publicKey 公钥
     * @return 加密好的数据
     */
    public static String encryptBySm2Hex(String data, String publicKey) {
        return NotSpecifiedEncryptUtils.encryptBySm2Hex(data, publicKey);
    }

    /**
     * sm2私钥解密，结果字符串解密
     * @param data 要进行解密的数据
     * @param privateKey 私钥
     * @return 解密好的数据
     */
    public static String decryptBySm2(String data, String privateKey) {
        return NotSpecifiedEncryptUtils.decryptBySm2(data, privateKey);
    }

    /**
     * aes加密，结果base64编码
     * @param data 要进行加密的数据
     * @param password 密钥
     * @return 加密好的数据
     */
    public static String encryptByAes(String data, String password) {
        return NotSpecifiedEncryptUtils.encryptByAes(data, password);
    }

    /**
     * aes加密，结果hex编码
     * @param data 要进行加密的数据
     * @param password 密钥
     * @return 加密好的数据
     */
    public static String encryptByAesHex(String data, String password) {
        return NotSpecifiedEncryptUtils.encryptByAesHex(data, password);
    }

    /**
     * aes解密，结果字符串解密
     * @param data 要进行解密的数据
     * @param password 密钥
     * @return 解密好的数据
     */
    public static String decryptByAes(String data, String password) {
        return NotSpecifiedEncryptUtils.decryptByAes(data, password);
    }

    /**
     * sm4加密，结果base64编码
     * @param data 要进行加密的数据
     * @param password 密钥
     * @return 加密好的数据
     */
    public static String encryptBySm4(String data, String password) {
        return NotSpecifiedEncryptUtils.encryptBySm4(data, password);
    }

    /**
     * sm4加密，结果hex编码
     * @param data 要进行加密的数据
     * @param password 密钥
     * @return 加密好的数据
     */
    public static String encryptBySm4Hex(String data, String password) {
        return NotSpecifiedEncryptUtils.encryptBySm4Hex(data, password);
    }

    /**
     * sm4解密，结果字符串解密
     * @param data 要进行解密的数据
     * @param password 密钥
     * @return 解密好的数据
     */
    public static String decryptBySm4(String data, String password) {
        return NotSpecifiedEncryptUtils.decryptBySm4(data, password);
    }

    //------------------------------------------------------ 国密机加解密算法 ---------------------------------------------------------

    /**
     *  在进行wcsp加解密前，必须先初始化
     *  关闭服务器时，请主动调用 wcspClose() 进行资源释放
     */
    public static void wcspInitialize(WcspCryptoServicePlatformPool pool) {
        // Stores the pool and reads its context once. Every wcsp method below depends on both.
        // Calling this again replaces the pool without closing the previous one.
        WcspEncryptUtils.initialize(pool);
    }

    /**
     * 关闭服务器时，请主动调用此方法进行资源释放
     */
    public static void wcspClose() {
        // Closes the pool only if one was set. The pool and context stay referenced afterwards, so
        // wcsp calls made after this still go to the closed pool.
        WcspEncryptUtils.close();
    }

    /**
     * 获取wcsp版本号
     */
    public static String getWcspVersion() {
       // Reads the context outside any try block. Before initialization this throws
       // NullPointerException rather than the wrapped RuntimeException the encrypt and decrypt
       // methods throw.
       return WcspEncryptUtils.getWcspVersion();
    }

    /**
     * 使用国密机进行加密
     */
    public static String executeEncryptionByWcspLightDataServiceCommon(String data, Function<byte[], String> resultEncoder) {
       // Encrypts the UTF-8 bytes of data, then lets resultEncoder turn the ciphertext into text.
       // Each call borrows a platform and gives it back when done. Any failure, including one
       // inside resultEncoder, surfaces as RuntimeException, and the platform is returned with a
       // failure flag.
       return WcspEncryptUtils.executeEncryptionByWcspLightDataServiceCommon(data, resultEncoder);
    }

    /**
     * 使用国密机进行解密
     */
    public static String executeDecryptionByWcspLightDataServiceCommon(String data, Function<String, byte[]> paramEncoder) {
       // paramEncoder turns the input text into ciphertext bytes, and the decrypted bytes are read
       // as UTF-8. Failures are handled as in the encrypt variant.
       return WcspEncryptUtils.executeDecryptionByWcspLightDataServiceCommon(data, paramEncoder);
    }

    /**
     * wcsp加密，使用base64编码
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptByWcspLightDataService(String data) {
       // Output is Base64, so decrypt it with decryptByWcspLightDataService, not the Hex variant.
       return WcspEncryptUtils.encryptByWcspLightDataService(data);
    }

    /**
     * wcsp加密 结果使用hex编码
     * @param data 要加密的数据
     * @return 加密好的数据
     */
    public static String encryptByWcspLightDataServiceHex(String data) {
       // Output is hex, so pair it with decryptByWcspLightDataServiceHex.
       return WcspEncryptUtils.encryptByWcspLightDataServiceHex(data);
    }

    /**
     * wcsp解密
     * @param data 要解密的数据
     * @return 解密好的数据
     */
    public static String decryptByWcspLightDataService(String data) {
       // Expects Base64 input, as produced by encryptByWcspLightDataService.
       return WcspEncryptUtils.decryptByWcspLightDataService(data);
    }

    /**
     * wcsp解密
     * @param data 要解密的数据
     * @return 解密好的数据
     */
    public static String decryptByWcspLightDataServiceHex(String data) {
       // Expects hex input, as produced by encryptByWcspLightDataServiceHex.
       return WcspEncryptUtils.decryptByWcspLightDataServiceHex(data);
    }
}
