/*
 * Encrypts and decrypts UTF-8 strings through a LightDataService built on a CryptoServicePlatform
 * borrowed from a shared pool, with the key id and version read from the pool's context.
 * initialize must run before any other call, because the pool and context fields stay null until
 * then; close releases the pool. Each encrypt or decrypt call gets a service through a
 * thread-local, uses it once, and then clears the thread-local and hands the platform back to the
 * pool, flagged by whether the operation succeeded. The four public variants differ only in the
 * Base64 or hex conversion they pass to the two common methods.
 */
package cn.belrilia.core.encrypt.utils;

import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.typicalservice.LightDataService;
import cn.com.westone.wcspsdk.util.ConversionUtils;
import cn.belrilia.core.encrypt.context.WcspEncryptContext;
import cn.belrilia.core.encrypt.pool.WcspCryptoServicePlatformPool;

import java.util.Objects;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * 加解密工具类
 * </p>
 *
 */

@Slf4j
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class WcspEncryptUtils {

    /**
     * Static and shared by all threads; it is set by initialize and is null before that.
     */
    private static WcspCryptoServicePlatformPool wcspCryptoServicePlatformPool;

    private static WcspEncryptContext context;

    /**
     * Holds a thread's service only for the span of one call; cleanupService removes it
     * afterwards, so each call borrows a platform afresh.
     */
    private static final ThreadLocal<LightDataService> lightDataServiceThreadLocal = new ThreadLocal<>();

    public static void initialize(WcspCryptoServicePlatformPool pool) {
        WcspEncryptUtils.wcspCryptoServicePlatformPool = pool;
        WcspEncryptUtils.context = pool.getContext();
        log.info("WcspEncryptUtils资源已初始化");
    }

    public static void close() {
        if (Objects.nonNull(WcspEncryptUtils.wcspCryptoServicePlatformPool)) {
            wcspCryptoServicePlatformPool.close();
        }
        log.info("WcspEncryptUtils资源已释放");
    }

    public static String getWcspVersion() {
        return context.getVersion();
    }

    public static String getKeyId() {
        return context.getKeyId();
    }

    /**
     * Reuses a service already set on this thread, otherwise borrows a platform and wraps it with
     * keyId. If creating the service fails, the platform goes back to the pool with the flag false
     * and the exception is rethrown, so it is not left borrowed.
     */
    private static LightDataService getLightDataService(WcspCryptoServicePlatformPool wcspCryptoServicePlatformPool, String keyId) throws Exception {
        LightDataService lightDataService = lightDataServiceThreadLocal.get();
        if (Objects.isNull(lightDataService)) {
            // 从池里借一个服务平台
            final CryptoServicePlatform wcspCryptoServicePlatform = wcspCryptoServicePlatformPool
                    .borrowObject();
            // 使用服务平台创建一个数据加解密服务
            try {
                lightDataService = LightDataService.getInstance(wcspCryptoServicePlatform, keyId);
            } catch (Exception e) {
                wcspCryptoServicePlatformPool.returnObject(wcspCryptoServicePlatform, false);
                throw e;
            }
            lightDataServiceThreadLocal.set(lightDataService);
        }
        return lightDataService;
    }

    public static String executeEncryptionByWcspLightDataServiceCommon(String data, Function<byte[], String> resultEncoder) {
        LightDataService lightDataService = null;
        // Stays true unless an exception is caught; cleanupService passes it to returnObject
        // together with the platform.
        boolean serviceIsOk = true;
        try {
            lightDataService = getLightDataService(wcspCryptoServicePlatformPool ,getKeyId());
            // 加密
            final byte[] result = lightDataService
                    .encrypt(ConversionUtils.Data.fromUTF8String(data));
            return resultEncoder.apply(result);
        } catch (Exception e) {
            serviceIsOk = false;
            log.error("加密操作失败", e);
            throw new RuntimeException("executeEncryptionByWcspLightDataServiceCommon",e);
        } finally {
            // Runs on success and on failure. If getLightDataService threw, lightDataService is
            // still null and nothing is returned here, because the borrow either failed or was
            // already handed back.
            cleanupService(lightDataService, serviceIsOk);
        }
    }

    public static String executeDecryptionByWcspLightDataServiceCommon(String data, Function<String, byte[]> paramEncoder) {
        LightDataService lightDataService = null;
        boolean serviceIsOk = true;
        try {
            lightDataService = getLightDataService(wcspCryptoServicePlatformPool ,getKeyId());
            // paramEncoder turns Base64 or hex text into ciphertext bytes; a decoding failure is
            // caught below like a service failure, so the platform is also returned with the flag
            // false.
            final byte[] result = lightDataService.decrypt(paramEncoder.apply(data));
            return ConversionUtils.Data.toUTF8String(result);
        } catch (Exception e) {
            serviceIsOk = false;
            log.error("解密操作失败", e);
            throw new RuntimeException("executeDecryptionByWcspLightDataServiceCommon",e);
        } finally {
            cleanupService(lightDataService, serviceIsOk);
        }
    }

    private static void cleanupService(LightDataService lightDataService, boolean serviceIsOk) {
        if (Objects.nonNull(lightDataService)) {
            // Removing the entry before returning the platform means a later call on this thread
            // cannot reuse a platform that is already back in the pool.
            lightDataServiceThreadLocal.remove();
            wcspCryptoServicePlatformPool.returnObject(lightDataService.platform(), serviceIsOk);
        }
    }

    public static String encryptByWcspLightDataService(String data) {
        return executeEncryptionByWcspLightDataServiceCommon(data, ConversionUtils.Data::toBase64String);
    }

    public static String encryptByWcspLightDataServiceHex(String data) {
        return executeEncryptionByWcspLightDataServiceCommon(data, ConversionUtils.Data::toHexString);
    }

    /**
     * Expects the Base64 output of encryptByWcspLightDataService; hex input must go through the
     * Hex variant instead.
     */
    public static String decryptByWcspLightDataService(String data) {
        return executeDecryptionByWcspLightDataServiceCommon(data, ConversionUtils.Data::fromBase64String);
    }

    public static String decryptByWcspLightDataServiceHex(String data) {
        return executeDecryptionByWcspLightDataServiceCommon(data, ConversionUtils.Data::fromHexString);
    }
}
