// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.CryptoServicePlatform (Westone crypto service
// platform client, not on Maven Central); called members only. It keeps the tenant, application and authorization
// state of one client; the keys live in StandInKeyStore instead of on the platform at "url".
package cn.com.westone.wcspsdk;

import java.util.Map;

/**
 * 密码服务平台客户端：先 init，再 authorize，之后才能使用密钥管理与数据加解密服务；finalize 后不可再用。
 */
public class CryptoServicePlatform {

    private String tenantId;

    private String appId;

    private boolean initialized;

    private boolean authorized;

    public static CryptoServicePlatform getInstance() {
        return new CryptoServicePlatform();
    }

    /**
     * 初始化客户端
     *
     * @param tenantId 租户编号
     * @param appId    应用编号
     * @param params   连接参数（url、workdir）
     */
    public synchronized void init(String tenantId, String appId, Map<String, Object> params) {
        if (isBlank(tenantId) || isBlank(appId)) {
            throw new IllegalArgumentException("tenantId and appId are required");
        }
        if (params == null) {
            throw new IllegalArgumentException("init params are required");
        }
        this.tenantId = tenantId;
        this.appId = appId;
        this.initialized = true;
        this.authorized = false;
    }

    /**
     * 使用应用授权码认证
     */
    public synchronized void authorize(AuthSecretParameterSpec spec) {
        if (!initialized) {
            throw new IllegalStateException("CryptoServicePlatform is not initialized");
        }
        if (spec == null || isBlank(spec.secret())) {
            throw new SecurityException("authorization failed: no secret");
        }
        this.authorized = true;
    }

    /**
     * 释放客户端，之后的调用全部失败
     */
    @Override
    public synchronized void finalize() {
        initialized = false;
        authorized = false;
    }

    /**
     * 租户与应用组成的密钥命名空间；未认证时失败
     */
    synchronized String namespace() {
        if (!initialized) {
            throw new IllegalStateException("CryptoServicePlatform is not initialized");
        }
        if (!authorized) {
            throw new IllegalStateException("CryptoServicePlatform is not authorized");
        }
        return tenantId + "/" + appId;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
