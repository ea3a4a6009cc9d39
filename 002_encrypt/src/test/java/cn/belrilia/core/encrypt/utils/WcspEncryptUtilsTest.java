/*
 * Drives the pooled light-data encryption of EncryptUtils end to end against a platform. The test
 * first borrows a platform to create an SM4 key, puts that key's id into the context the pool was
 * built from, then hands the pool to wcspInitialize. Each utility call borrows one platform and
 * returns it, as the borrow and active counters show, and a failed call returns its platform as
 * unhealthy. wcspClose in the finally block ends the static setup even when an assertion fails,
 * and encryption throws once it has run.
 */
package cn.belrilia.core.encrypt.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.belrilia.core.encrypt.context.WcspEncryptContext;
import cn.belrilia.core.encrypt.pool.WcspCryptoServicePlatformPool;
import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.baseservice.km.KMService;
import cn.com.westone.wcspsdk.baseservice.km.KeyNoUpdateStrategySpec;

import org.junit.jupiter.api.Test;

class WcspEncryptUtilsTest {

    // With the configured key, what is encrypted decrypts back, in Base64 and hex; platforms go back to the pool
    @Test
    void encryptsAndDecryptsThroughThePool() throws Exception {
        WcspEncryptContext context = new WcspEncryptContext();
        context.setUrl("https://127.0.0.1:8443");
        context.setTenantId("tenant");
        // An app id that differs on every run.
        context.setAppId("app-" + System.nanoTime());
        context.setSecret("secret");
        context.setWorkDir(System.getProperty("java.io.tmpdir"));
        context.setPoolMaxTotal(4);
        context.setPoolMaxIdle(2);
        context.setPoolMinIdle(1);
        context.setPoolMaxWaitMillis(1000);
        context.setVersion("VI*D#S20250721");
        WcspCryptoServicePlatformPool pool = new WcspCryptoServicePlatformPool(context);
        // the operator's key on the platform, whose id the configuration names
        CryptoServicePlatform platform = pool.borrowObject();
        KMService km = KMService.getInstance(platform);
        // Key management is initialised before any key is created through it.
        km.init();
        // An SM4 encryption key made with a no-update strategy; only its id is kept.
        context.setKeyId(km.createSecretKey("SM4", "ENC", "key", "", new KeyNoUpdateStrategySpec.Builder().build())
                .keyId());
        // Returned as healthy, so this platform stays available to the utilities.
        pool.returnObject(platform, true);

        EncryptUtils.wcspInitialize(pool);
        try {
            assertEquals("VI*D#S20250721", EncryptUtils.getWcspVersion());
            String text = "13800138000 张三";
            String base64 = EncryptUtils.encryptByWcspLightDataService(text);
            assertNotEquals(text, base64);
            assertEquals(text, EncryptUtils.decryptByWcspLightDataService(base64));
            assertEquals(text, EncryptUtils.decryptByWcspLightDataServiceHex(
                    EncryptUtils.encryptByWcspLightDataServiceHex(text)));
            assertEquals(0, pool.getActiveCount(), "every platform taken back");
            // Five borrows: the one above that created the key, then one for each of the four
            // encrypt and decrypt calls.
            assertEquals(5, pool.getBorrowCount());

            // Changes the character at index 20, to B if it was A and to A otherwise, so the text
            // always differs from the real ciphertext.
            String altered = base64.substring(0, 20) + (base64.charAt(20) == 'A' ? 'B' : 'A') + base64.substring(21);
            assertThrows(RuntimeException.class, () -> EncryptUtils.decryptByWcspLightDataService(altered));
            // The failed decrypt handed its platform back as unhealthy, which the invalid counter
            // records.
            assertEquals(1, pool.getInvalidCount(), "the platform of a failed call is not lent again");
        } finally {
            EncryptUtils.wcspClose();
        }
        assertThrows(RuntimeException.class, () -> EncryptUtils.encryptByWcspLightDataService("x"), "closed");
    }
}
