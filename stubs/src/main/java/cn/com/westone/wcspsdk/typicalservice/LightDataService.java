// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.typicalservice.LightDataService (not on Maven
// Central); called members only: getInstance, encrypt, decrypt, platform. Real SM4 through BouncyCastle, in GCM
// mode: the output is a random 12-byte nonce followed by the ciphertext and its 16-byte tag, so any
// LightDataService for the same keyId decrypts it, and a wrong key or altered data fails.
package cn.com.westone.wcspsdk.typicalservice;

import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.StandInKeyStore;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * 轻量数据加解密服务（SM4）
 */
public class LightDataService {

    private static final int NONCE_LENGTH = 12;

    private static final int TAG_BITS = 128;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final CryptoServicePlatform platform;

    private final String keyId;

    private LightDataService(CryptoServicePlatform platform, String keyId) {
        this.platform = platform;
        this.keyId = keyId;
    }

    /**
     * 取得使用指定密钥的服务；平台须已认证，密钥须存在
     */
    public static LightDataService getInstance(CryptoServicePlatform platform, String keyId) {
        Objects.requireNonNull(platform, "platform");
        StandInKeyStore.secretKey(platform, keyId);
        return new LightDataService(platform, keyId);
    }

    public byte[] encrypt(byte[] data) {
        Objects.requireNonNull(data, "data");
        byte[] nonce = new byte[NONCE_LENGTH];
        RANDOM.nextBytes(nonce);
        GCMModeCipher cipher = cipher(true, nonce);
        byte[] out = new byte[NONCE_LENGTH + cipher.getOutputSize(data.length)];
        System.arraycopy(nonce, 0, out, 0, NONCE_LENGTH);
        int len = cipher.processBytes(data, 0, data.length, out, NONCE_LENGTH);
        try {
            len += cipher.doFinal(out, NONCE_LENGTH + len);
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException("SM4 encryption failed", e);
        }
        return Arrays.copyOf(out, NONCE_LENGTH + len);
    }

    public byte[] decrypt(byte[] data) {
        Objects.requireNonNull(data, "data");
        if (data.length < NONCE_LENGTH + TAG_BITS / 8) {
            throw new IllegalArgumentException("ciphertext too short");
        }
        GCMModeCipher cipher = cipher(false, Arrays.copyOf(data, NONCE_LENGTH));
        byte[] out = new byte[cipher.getOutputSize(data.length - NONCE_LENGTH)];
        int len = cipher.processBytes(data, NONCE_LENGTH, data.length - NONCE_LENGTH, out, 0);
        try {
            len += cipher.doFinal(out, len);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException("ciphertext cannot be decrypted with key " + keyId, e);
        }
        return Arrays.copyOf(out, len);
    }

    public CryptoServicePlatform platform() {
        return platform;
    }

    private GCMModeCipher cipher(boolean forEncryption, byte[] nonce) {
        // 每次取密钥都校验平台仍处于认证状态
        KeyParameter key = new KeyParameter(StandInKeyStore.secretKey(platform, keyId));
        GCMModeCipher cipher = GCMBlockCipher.newInstance(new SM4Engine());
        cipher.init(forEncryption, new AEADParameters(key, TAG_BITS, nonce));
        return cipher;
    }
}
