/*
 * Checks the static helpers of EncryptUtils: digests against known values for "abc", Base64 of
 * UTF-8 text, and encrypt-decrypt round trips for the asymmetric and symmetric ciphers. Each
 * cipher is tried with both its Base64 and its hex output, and both forms go back through the one
 * decrypt method. RSA and SM2 key pairs are generated fresh on every run, while AES and SM4 share
 * a fixed 16-character key.
 */
package cn.belrilia.core.encrypt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

class EncryptUtilsTest {

    // The digests give the standard values; Base64, RSA, SM2, AES and SM4 round-trip, in Base64 and hex
    @Test
    void digestsAndRoundTrips() {
        // Digests come back as lower-case hex: 32 characters for MD5, 64 for SHA-256 and SM3.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.encryptByMd5("abc"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                EncryptUtils.encryptBySha256("abc"));
        assertEquals("66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0",
                EncryptUtils.encryptBySm3("abc"));
        // Each of the two characters is three bytes in UTF-8, and six bytes make eight Base64
        // characters with no padding.
        assertEquals("5Lit5paH", EncryptUtils.encryptByBase64("中文"));
        assertEquals("中文", EncryptUtils.decryptByBase64("5Lit5paH"));

        // Mixes Chinese and ASCII, so multi-byte characters must survive every cipher.
        String text = "身份证 11010519491231002X";
        // Generated keys come back as strings in a map, under the PUBLIC_KEY and PRIVATE_KEY
        // names.
        Map<String, String> rsa = EncryptUtils.generateRsaKey();
        String rsaPublic = rsa.get(EncryptUtils.PUBLIC_KEY);
        String rsaPrivate = rsa.get(EncryptUtils.PRIVATE_KEY);
        assertEquals(text, EncryptUtils.decryptByRsa(EncryptUtils.encryptByRsa(text, rsaPublic), rsaPrivate));
        // Hex ciphertext goes into the same decrypt method as Base64, which therefore takes either
        // form.
        assertEquals(text, EncryptUtils.decryptByRsa(EncryptUtils.encryptByRsaHex(text, rsaPublic), rsaPrivate));
        Map<String, String> sm2 = EncryptUtils.generateSm2Key();
        String sm2Public = sm2.get(EncryptUtils.PUBLIC_KEY);
        String sm2Private = sm2.get(EncryptUtils.PRIVATE_KEY);
        assertEquals(text, EncryptUtils.decryptBySm2(EncryptUtils.encryptBySm2(text, sm2Public), sm2Private));
        assertEquals(text, EncryptUtils.decryptBySm2(EncryptUtils.encryptBySm2Hex(text, sm2Public), sm2Private));

        // Sixteen ASCII characters give a 16-byte key, the length that AES and SM4 accept here.
        String key = "0123456789abcdef";
        assertEquals(text, EncryptUtils.decryptByAes(EncryptUtils.encryptByAes(text, key), key));
        assertEquals(text, EncryptUtils.decryptByAes(EncryptUtils.encryptByAesHex(text, key), key));
        // Kept to compare with a second encryption of the same text under the same key.
        String sm4 = EncryptUtils.encryptBySm4(text, key);
        assertEquals(sm4, EncryptUtils.encryptBySm4(text, key), "ECB: an encrypted column can be searched");
        assertEquals(text, EncryptUtils.decryptBySm4(sm4, key));
        assertEquals(text, EncryptUtils.decryptBySm4(EncryptUtils.encryptBySm4Hex(text, key), key));
    }

    // Keys of the wrong length or missing keys are refused
    @Test
    void refusesBadKeys() {
        // Five- and ten-character keys are not 16 bytes long and are refused.
        assertThrows(IllegalArgumentException.class, () -> EncryptUtils.encryptBySm4("x", "short"));
        assertThrows(IllegalArgumentException.class, () -> EncryptUtils.encryptByAes("x", "0123456789"));
        // A blank key counts as missing.
        assertThrows(IllegalArgumentException.class, () -> EncryptUtils.decryptBySm2("x", " "));
    }
}
