/*
 * Runs the light-data encryption of WcspEncryptionUtils against a platform, with the pool sizes
 * left at the context's defaults. After round trips in Base64 and hex, the test borrows a platform
 * itself, asks key management for an SM4 key under the same alias and decrypts the utilities'
 * ciphertext with it directly, which shows both use one key. A failed decrypt must return its
 * platform as unhealthy. close in the finally block ends the static setup before the last check,
 * which expects calls to fail.
 */
package cn.belrilia.core.wcsp.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.belrilia.core.wcsp.context.WcspContext;
import cn.belrilia.core.wcsp.pool.WcspServicePlatformPool;
import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.baseservice.km.KMService;
import cn.com.westone.wcspsdk.baseservice.km.KeyNoUpdateStrategySpec;
import cn.com.westone.wcspsdk.typicalservice.LightDataService;
import cn.com.westone.wcspsdk.util.ConversionUtils.Data;

import org.junit.jupiter.api.Test;

class WcspEncryptionUtilsTest {

    // An SM4 key is created on first use under the context's alias; what is encrypted decrypts back, in
    // Base64 and hex; platforms go back to the pool
    @Test
    void encryptsAndDecryptsWithKeyCreatedOnFirstUse() throws Exception {
        WcspContext context = new WcspContext();
        context.setWcspUrl("https://127.0.0.1:8443");
        context.setWcspTenantId("tenant");
        // An app id that differs on every run.
        context.setWcspAppId("app-" + System.nanoTime());
        context.setWcspSecret("secret");
        context.setWcspWorkDir(System.getProperty("java.io.tmpdir"));
        WcspServicePlatformPool pool = new WcspServicePlatformPool(context);
        WcspEncryptionUtils.initialize(pool);
        try {
            String text = "13800138000 张三";
            String base64 = WcspEncryptionUtils.encryptByWcspLightDataService(text);
            assertNotEquals(text, base64);
            assertEquals(text, WcspEncryptionUtils.decryptByWcspLightDataService(base64));
            assertEquals(text, WcspEncryptionUtils.decryptByWcspLightDataServiceHex(
                    WcspEncryptionUtils.encryptByWcspLightDataServiceHex(text)));
            // Every call returned its platform, whether it encrypted or decrypted.
            assertEquals(0, pool.getActiveCount(), "every platform taken back");

            CryptoServicePlatform platform = pool.borrowObject();
            KMService km = KMService.getInstance(platform);
            km.init();
            // Same alias as the utilities use; the id returned here decrypts their output below.
            String keyId = km.createSecretKey("SM4", "ENC", "ZLWQ_ALGORITHM_SM4", "",
                    new KeyNoUpdateStrategySpec.Builder().build()).keyId();
            // The Base64 text is the platform's ciphertext itself: decoded and decrypted here, it
            // gives the UTF-8 text back.
            assertEquals(text, Data.toUTF8String(
                    LightDataService.getInstance(platform, keyId).decrypt(Data.fromBase64String(base64))));
            // Returned as healthy, so the invalid count stays at zero until the failing call
            // below.
            pool.returnObject(platform, true);

            // 00ff is valid hex for two bytes but no ciphertext, so the decrypt itself fails.
            assertThrows(RuntimeException.class, () -> WcspEncryptionUtils.decryptByWcspLightDataServiceHex("00ff"));
            assertEquals(1, pool.getInvalidCount(), "the platform of a failed call is not lent again");
        } finally {
            WcspEncryptionUtils.close();
        }
        assertThrows(RuntimeException.class, () -> WcspEncryptionUtils.encryptByWcspLightDataService("x"), "closed");
    }
}
