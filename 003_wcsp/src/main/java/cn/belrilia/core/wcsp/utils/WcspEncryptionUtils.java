package cn.belrilia.core.wcsp.utils;

import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.baseservice.km.KMSecretKey;
import cn.com.westone.wcspsdk.baseservice.km.KMService;
import cn.com.westone.wcspsdk.baseservice.km.KeyNoUpdateStrategySpec;
import cn.com.westone.wcspsdk.typicalservice.LightDataService;
import cn.com.westone.wcspsdk.util.ConversionUtils.Data;
import cn.belrilia.core.wcsp.context.WcspContext;
import cn.belrilia.core.wcsp.pool.WcspServicePlatformPool;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 * WCSP 加密工具类
 * 整合 LIGHTDATA 加密功能
 * 支持基于 ThreadLocal 的 LightDataService 复用
 * 自动从 WcspContext 获取密钥别名和描述
 * </p>
 *
 */
@Slf4j
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class WcspEncryptionUtils {

    /**
     * WCSP 服务平台连接池
     */
    private static WcspServicePlatformPool wcspServicePlatformPool;

    /**
     * Wcsp上下文
     */
    private static WcspContext wcspContext;

    /**
     * 按密钥别名缓存的秘钥ID
     */
    private static final Map<String, String> keyIdsByAlias = Collections.synchronizedMap(new HashMap<>());

    /**
     * 每个线程一个 LightDataService 的 ThreadLocal
     */
    private static final ThreadLocal<LightDataService> lightDataServiceThreadLocal = new ThreadLocal<>();

    /**
     * 初始化 WCSP 服务平台连接池和上下文
     *
     * @param wcspServicePlatformPool WCSP 服务平台连接池
     */
    public static void initialize(WcspServicePlatformPool wcspServicePlatformPool) {
        // Must run before any encrypt or decrypt call. The single-argument variants read the alias
        // and description from the context captured here.
        WcspEncryptionUtils.wcspServicePlatformPool = wcspServicePlatformPool;
        WcspEncryptionUtils.wcspContext = wcspServicePlatformPool.getWcspContext();
        log.info("WcspEncryptionUtils资源已初始化");
    }

    /**
     * 关闭 WCSP 服务平台连接池
     */
    public static void close() {
        // Tolerates being called before initialize. The fields are not cleared, so later calls
        // still reach the closed pool.
        if (wcspServicePlatformPool != null) {
            wcspServicePlatformPool.close();
        }
        log.info("WcspEncryptionUtils资源已释放");
    }

    /**
     * 创建加密密钥（单例模式，线程安全）
     *
     * @param alias 密钥别名
     * @param description 密钥描述
     * @return 密钥ID
     */
    private static String getKeyId(String alias, String description) {
        // 双重检查锁定
        String cachedKeyId = keyIdsByAlias.get(alias);
        // Fast path: a cached alias is answered from the synchronized map without taking the class
        // lock.
        if (Objects.nonNull(cachedKeyId)) {
            return cachedKeyId;
        }

        // The second lookup under the class lock stops two threads that both missed from creating
        // two keys for one alias. The lock is global, so key creation for different aliases is
        // also serialized.
        synchronized (WcspEncryptionUtils.class) {
            cachedKeyId = keyIdsByAlias.get(alias);
            if (Objects.nonNull(cachedKeyId)) {
                return cachedKeyId;
            }

            CryptoServicePlatform platform = null;
            boolean healthy = true;
            try {
                platform = wcspServicePlatformPool.borrowObject();
                KMService kmService = KMService.getInstance(platform);
                kmService.init();

                // 创建密钥
                try (KMSecretKey kmSecretKey = kmService.createSecretKey(
                        "SM4",        // 密钥算法
                        "ENC",        // 密钥用途：加密
                        alias,
                        description,
                        new KeyNoUpdateStrategySpec.
                                Builder().
                                build()
                )) {
                    String keyId = kmSecretKey.keyId();
                    // The id is cached only after a successful creation, so a failed attempt is
                    // retried on the next call. Once cached, a different description for the same
                    // alias has no effect.
                    keyIdsByAlias.put(alias, keyId);
                    log.info("成功创建SM4加密密钥，KeyId: {}", keyId);
                    return keyId;
                }
            } catch (Exception e) {
                // Any failure, including in init or createSecretKey, hands the platform back as
                // unhealthy.
                healthy = false;
                log.error("创建加密密钥失败", e);
                throw new RuntimeException("Failed to create encryption key", e);
            } finally {
                // The platform is null when borrowObject itself threw, leaving nothing to return.
                if (Objects.nonNull(platform)) {
                    wcspServicePlatformPool.returnObject(platform, healthy);
                }
            }
        }
    }

    /**
     * 获取或创建当前线程的 LightDataService
     *
     * @param wcspServicePlatformPool WCSP 服务平台连接池
     * @param keyId 密钥ID
     * @return LightDataService 实例
     * @throws Exception 创建异常
     */
    private static LightDataService getLightDataService(WcspServicePlatformPool wcspServicePlatformPool, String keyId) throws Exception {
        LightDataService lightDataService = lightDataServiceThreadLocal.get();
        if (Objects.isNull(lightDataService)) {
            CryptoServicePlatform platform = wcspServicePlatformPool.borrowObject();
            try {
                lightDataService = LightDataService.getInstance(platform, keyId);
            } catch (Exception e) {
                // The new platform is not yet reachable through the thread-local or a service, so
                // it must be returned here or the caller's finally cannot release it.
                wcspServicePlatformPool.returnObject(platform, false);
                throw e;
            }
            // Stored only after getInstance succeeds, so a failed creation never leaves a
            // half-built entry.
            lightDataServiceThreadLocal.set(lightDataService);
        }
        return lightDataService;
    }

    /**
     * 执行 LIGHTDATA 加密操作通用方法（ThreadLocal 版本）
     * 支持基于 ThreadLocal 的 LightDataService 复用
     *
     * @param data 要加密的数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @param resultEncoder 结果编码转换函数（如 Base64、Hex 等）
     * @return 加密后的数据
     */
    public static String executeEncryptionByWcspLightDataServiceCommon(
            String data,
            String alias,
            String description,
            Function<byte[], String> resultEncoder
    ) {
        LightDataService lightDataService = null;
        boolean healthy = true;
        try {
            // getKeyId runs first. If it throws, lightDataService stays null and the finally block
            // returns nothing, because getKeyId has already returned its own platform.
            lightDataService = getLightDataService(wcspServicePlatformPool, getKeyId(alias, description));
            // Plaintext is taken as UTF-8, and decryption decodes with UTF-8 to match.
            byte[] encryptedData = lightDataService.encrypt(Data.fromUTF8String(data));
            return resultEncoder.apply(encryptedData);
        } catch (Exception e) {
            // Any exception, including one thrown by resultEncoder, returns the platform as
            // unhealthy.
            healthy = false;
            log.error("加密操作失败", e);
            throw new RuntimeException("executeEncryptionByWcspLightDataServiceCommon", e);
        } finally {
            if (Objects.nonNull(lightDataService)) {
                // The entry is cleared and the platform returned after every call. Each call
                // therefore borrows a fresh platform in getLightDataService, and the thread-local
                // never holds a service across calls.
                lightDataServiceThreadLocal.remove();
                wcspServicePlatformPool.returnObject(lightDataService.platform(), healthy);
            }
        }
    }

    /**
     * 执行 LIGHTDATA 解密操作通用方法（ThreadLocal 版本）
     * 支持基于 ThreadLocal 的 LightDataService 复用
     *
     * @param encryptedData 要解密的数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @param encryptEncoder 加密编码转换函数（如 Base64 解码、Hex 解码等）
     * @param resultEncoder 结果编码转换函数（如 UTF-8 编码等）
     * @return 解密后的数据
     */
    public static String executeDecryptionByWcspLightDataServiceCommon(
            String encryptedData,
            String alias,
            String description,
            Function<String, byte[]> encryptEncoder,
            Function<byte[], String> resultEncoder
    ) {
        LightDataService lightDataService = null;
        boolean healthy = true;
        try {
            lightDataService = getLightDataService(wcspServicePlatformPool, getKeyId(alias, description));
            // A malformed encoded input makes encryptEncoder throw inside the try. That failure is
            // wrapped, and the platform is returned as unhealthy.
            byte[] decryptedData = lightDataService.decrypt(encryptEncoder.apply(encryptedData));
            return resultEncoder.apply(decryptedData);
        } catch (Exception e) {
            healthy = false;
            log.error("解密操作失败", e);
            throw new RuntimeException("executeDecryptionByWcspLightDataServiceCommon", e);
        } finally {
            if (Objects.nonNull(lightDataService)) {
                lightDataServiceThreadLocal.remove();
                wcspServicePlatformPool.returnObject(lightDataService.platform(), healthy);
            }
        }
    }

    /**
     * 使用 LIGHTDATA 接口进行加密（Base64 编码）
     *
     * @param data 原始数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @return Base64 编码的加密数据
     */
    public static String encryptByWcspLightDataService(String data, String alias, String description) {
        // Base64 output can only be decrypted with decryptByWcspLightDataService, using the same
        // alias.
        return executeEncryptionByWcspLightDataServiceCommon(data, alias, description, Data::toBase64String);
    }

    /**
     * 使用 LIGHTDATA 接口进行加密（Base64 编码）
     *
     * @param data 原始数据
     * @return Base64 编码的加密数据
     */
    public static String encryptByWcspLightDataService(String data) {
        return encryptByWcspLightDataService(data, wcspContext.getWcspAlias(), wcspContext.getWcspDescription());
    }

    /**
     * 使用 LIGHTDATA 接口进行加密（Hex 编码）
     *
     * @param data 原始数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @return Hex 编码的加密数据
     */
    public static String encryptByWcspLightDataServiceHex(String data, String alias, String description) {
        // Hex output pairs with decryptByWcspLightDataServiceHex, using the same alias.
        return executeEncryptionByWcspLightDataServiceCommon(data, alias, description, Data::toHexString);
    }

    /**
     * 使用 LIGHTDATA 接口进行加密（Hex 编码）
     *
     * @param data 原始数据
     * @return Hex 编码的加密数据
     */
    public static String encryptByWcspLightDataServiceHex(String data) {
        return encryptByWcspLightDataServiceHex(data, wcspContext.getWcspAlias(), wcspContext.getWcspDescription());
    }

    /**
     * 使用 LIGHTDATA 接口进行解密（Base64 解码）
     *
     * @param encryptedData Base64 编码的加密数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @return 原始数据
     */
    public static String decryptByWcspLightDataService(String encryptedData, String alias, String description) {
        return executeDecryptionByWcspLightDataServiceCommon(encryptedData, alias, description, Data::fromBase64String, Data::toUTF8String);
    }

    /**
     * 使用 LIGHTDATA 接口进行解密（Base64 解码）
     *
     * @param encryptedData Base64 编码的加密数据
     * @return 原始数据
     */
    public static String decryptByWcspLightDataService(String encryptedData) {
        return decryptByWcspLightDataService(encryptedData, wcspContext.getWcspAlias(), wcspContext.getWcspDescription());
    }

    /**
     * 使用 LIGHTDATA 接口进行解密（Hex 解码）
     *
     * @param encryptedData Hex 编码的加密数据
     * @param alias 密钥别名
     * @param description 密钥描述
     * @return 原始数据
     */
    public static String decryptByWcspLightDataServiceHex(String encryptedData, String alias, String description) {
        return executeDecryptionByWcspLightDataServiceCommon(encryptedData, alias, description, Data::fromHexString, Data::toUTF8String);
    }

    /**
     * 使用 LIGHTDATA 接口进行解密（Hex 解码）
     *
     * @param encryptedData Hex 编码的加密数据
     * @return 原始数据
     */
    public static String decryptByWcspLightDataServiceHex(String encryptedData) {
        return decryptByWcspLightDataServiceHex(encryptedData, wcspContext.getWcspAlias(), wcspContext.getWcspDescription());
    }
}
