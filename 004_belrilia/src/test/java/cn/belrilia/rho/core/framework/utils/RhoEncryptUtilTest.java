/*
 * Checks that RhoEncryptUtil decrypts only values that carry the encryption marker. It runs
 * against a small Spring context whose environment holds the SM4 key, and afterwards puts
 * SpringUtils' static context back.
 */
package cn.belrilia.rho.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.framework.core.utils.SpringUtils;
import cn.hutool.crypto.SmUtil;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

class RhoEncryptUtilTest {

    // "VI*D#S" values are decrypted with the configured SM4 key, other values pass through
    @Test
    void decryptsMarkedValuesOnly() {
        String key = "0123456789abcdef";
        // SpringUtils keeps its context in a static field, and refreshing the context below
        // overwrites it, so the previous value is saved here and restored in the finally block.
        Object before = ReflectionTestUtils.getField(SpringUtils.class, "applicationContext");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // The key goes in as the first property source, so encrypt.sm4-key resolves to this
            // key ahead of any other source.
            context.getEnvironment().getPropertySources()
                    .addFirst(new MapPropertySource("test", Collections.singletonMap("encrypt.sm4-key", key)));
            // Registering SpringUtils as a bean makes the refresh hand it this context, which is
            // how the decryption code reaches the Environment holding the key.
            context.register(SpringUtils.class);
            context.refresh();

            // The stored value is built as the marker, an 8-digit version and the Base64 SM4
            // ciphertext of the phone number under the same key.
            String stored = "VI*D#S20250721" + SmUtil.sm4(key.getBytes(StandardCharsets.UTF_8))
                    .encryptBase64("13800138000", StandardCharsets.UTF_8);
            assertEquals("13800138000", RhoEncryptUtil.decryptOrReturnOriginalValue(stored));
            // An unmarked value comes back unchanged, and null stays null.
            assertEquals("13800138000", RhoEncryptUtil.decryptOrReturnOriginalValue("13800138000"));
            assertNull(RhoEncryptUtil.decryptOrReturnOriginalValue(null));
        } finally {
            ReflectionTestUtils.setField(SpringUtils.class, "applicationContext", before);
        }
    }
}
