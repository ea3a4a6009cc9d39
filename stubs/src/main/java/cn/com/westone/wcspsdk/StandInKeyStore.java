// Not a vendor class: part of the stand-in for the vendor crypto SDK cn.com.westone.wcspsdk (not on Maven Central).
// It plays the key management server that the real client reaches at "url": SM4 keys are made here with a
// SecureRandom and kept in memory for the life of the JVM, keyed by keyId, each inside the namespace
// (tenant/app) of the platform that created it. Every call checks that the platform is initialized and authorized.
package cn.com.westone.wcspsdk;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInKeyStore {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** keyId -> 密钥 */
    private static final Map<String, Entry> KEYS = new ConcurrentHashMap<>();

    /** namespace + 别名 -> keyId：同一别名再次创建时返回已有密钥（别名供持久使用） */
    private static final Map<String, String> ALIASES = new ConcurrentHashMap<>();

    private StandInKeyStore() {
    }

    /**
     * 平台未初始化或未认证时失败
     */
    public static void checkAuthorized(CryptoServicePlatform platform) {
        platform.namespace();
    }

    /**
     * 创建密钥，返回 keyId；当前只支持 SM4 加密密钥
     */
    public static String createKey(CryptoServicePlatform platform, String algorithm, String usage, String alias) {
        String namespace = platform.namespace();
        if (!"SM4".equalsIgnoreCase(algorithm)) {
            throw new IllegalArgumentException("unsupported key algorithm: " + algorithm);
        }
        if (!"ENC".equalsIgnoreCase(usage)) {
            throw new IllegalArgumentException("unsupported key usage: " + usage);
        }
        if (alias == null || alias.trim().isEmpty()) {
            throw new IllegalArgumentException("key alias is required");
        }
        return ALIASES.computeIfAbsent(namespace + "#" + alias, k -> {
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            String keyId = UUID.randomUUID().toString().replace("-", "");
            KEYS.put(keyId, new Entry(namespace, key));
            return keyId;
        });
    }

    /**
     * 取密钥；keyId 不存在或不属于该平台的租户与应用时失败
     */
    public static byte[] secretKey(CryptoServicePlatform platform, String keyId) {
        String namespace = platform.namespace();
        Entry entry = keyId == null ? null : KEYS.get(keyId);
        if (entry == null || !entry.namespace.equals(namespace)) {
            throw new IllegalArgumentException("key not found: " + keyId);
        }
        return entry.key.clone();
    }

    private static final class Entry {
        private final String namespace;
        private final byte[] key;

        private Entry(String namespace, byte[] key) {
            this.namespace = namespace;
            this.key = key;
        }
    }
}
