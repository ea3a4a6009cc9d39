// Stand-in for the maker's library class cn.belrilia.encrypt.spring.utils.SpringEncryptUtils (outside these parts,
// not on Maven Central); called members only: decrypt(String).
// What it does: a stored encrypted value is the marker "VI*D#S", an 8-digit version (yyyyMMdd, e.g. 20250721, as
// WcspContext's wcspVersion "VI*D#S20250721") and the Base64 of the SM4 ciphertext (ECB, PKCS#7 padding: the same
// plain text always gives the same value, so an encrypted column can be searched for an exact value). decrypt drops
// marker and version and decrypts with real SM4 (BouncyCastle) under the 16-character key of the Spring property
// "encrypt.sm4-key", read from the application's Environment through SpringUtils. This is the format
// EncryptUtils.encryptBySm4(text, key) (002_encrypt) gives after the marker and version.
package cn.belrilia.encrypt.spring.utils;

import cn.belrilia.framework.core.utils.SpringUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.springframework.core.env.Environment;

/**
 * 加密字段解密工具
 */
public class SpringEncryptUtils {

    /**
     * 密文前缀
     */
    public static final String PREFIX = "VI*D#S";

    /**
     * 前缀后的版本号长度（yyyyMMdd）
     */
    private static final int VERSION_LENGTH = 8;

    /**
     * SM4 密钥的配置项
     */
    public static final String KEY_PROPERTY = "encrypt.sm4-key";

    private SpringEncryptUtils() {
    }

    /**
     * 解密带前缀与版本号的密文
     *
     * @param value 密文
     * @return 明文
     */
    public static String decrypt(String value) {
        if (value == null || !value.startsWith(PREFIX) || value.length() < PREFIX.length() + VERSION_LENGTH) {
            throw new IllegalArgumentException("not an encrypted value");
        }
        byte[] cipherText = Base64.getDecoder().decode(value.substring(PREFIX.length() + VERSION_LENGTH));
        String key = SpringUtils.getBean(Environment.class).getRequiredProperty(KEY_PROPERTY);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        if (keyBytes.length != 16) {
            throw new IllegalStateException(KEY_PROPERTY + " must be 16 bytes long");
        }
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(false, new KeyParameter(keyBytes));
        byte[] out = new byte[cipher.getOutputSize(cipherText.length)];
        int len = cipher.processBytes(cipherText, 0, cipherText.length, out, 0);
        try {
            len += cipher.doFinal(out, len);
        } catch (InvalidCipherTextException e) {
            throw new IllegalArgumentException("value cannot be decrypted with " + KEY_PROPERTY, e);
        }
        return new String(Arrays.copyOf(out, len), StandardCharsets.UTF_8);
    }
}
