// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.baseservice.km.KMService (not on Maven Central);
// called members only: getInstance, init, createSecretKey. Keys are made and kept by StandInKeyStore.
package cn.com.westone.wcspsdk.baseservice.km;

import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.StandInKeyStore;

import java.util.Objects;

/**
 * 密钥管理服务
 */
public class KMService {

    private final CryptoServicePlatform platform;

    private boolean initialized;

    private KMService(CryptoServicePlatform platform) {
        this.platform = platform;
    }

    public static KMService getInstance(CryptoServicePlatform platform) {
        return new KMService(Objects.requireNonNull(platform, "platform"));
    }

    /**
     * 初始化服务；平台须已认证
     */
    public void init() {
        // 未初始化或未认证的平台在此失败
        StandInKeyStore.checkAuthorized(platform);
        initialized = true;
    }

    /**
     * 创建密钥（同一别名已存在时返回该密钥）
     *
     * @param algorithm   密钥算法（SM4）
     * @param usage       密钥用途（ENC）
     * @param alias       密钥别名
     * @param description 密钥描述
     * @param strategy    密钥更新策略
     */
    public KMSecretKey createSecretKey(String algorithm, String usage, String alias, String description,
                                       KeyNoUpdateStrategySpec strategy) {
        if (!initialized) {
            throw new IllegalStateException("KMService is not initialized");
        }
        Objects.requireNonNull(strategy, "strategy");
        return new KMSecretKey(StandInKeyStore.createKey(platform, algorithm, usage, alias));
    }
}
