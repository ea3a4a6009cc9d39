/*
 * Exercises the pool that lends authorised crypto service platforms, from creation through
 * borrowing, returning with a health flag, and closing. A small helper builds the pool settings
 * with the secret as its only variable, so the working pool and the refused one differ in that
 * alone. The counters checked midway depend on the exact order of the borrows and returns that
 * come before them.
 */
package cn.belrilia.core.encrypt.pool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.belrilia.core.encrypt.context.WcspEncryptContext;
import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.com.westone.wcspsdk.baseservice.km.KMService;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class WcspCryptoServicePlatformPoolTest {

    private static WcspEncryptContext context(String secret) {
        WcspEncryptContext context = new WcspEncryptContext();
        context.setUrl("https://127.0.0.1:8443");
        context.setTenantId("tenant");
        context.setAppId("app");
        // A null secret here builds the settings of the pool that must be refused.
        context.setSecret(secret);
        context.setWorkDir(System.getProperty("java.io.tmpdir"));
        // At most two platforms are lent at once, so the third borrow below fails; a minimum of
        // one idle platform is why one is ready right after construction, and the 100 ms wait
        // makes the failed borrow return quickly.
        context.setPoolMaxTotal(2);
        context.setPoolMaxIdle(2);
        context.setPoolMinIdle(1);
        context.setPoolMaxWaitMillis(100);
        return context;
    }

    // The pool lends authorised platforms up to its size, takes them back, drops unhealthy ones and counts
    @Test
    void lendsTakesBackAndCounts() throws Exception {
        WcspCryptoServicePlatformPool pool = new WcspCryptoServicePlatformPool(context("secret"));
        assertEquals(1, pool.getIdleCount(), "prepared");
        CryptoServicePlatform first = pool.borrowObject();
        CryptoServicePlatform second = pool.borrowObject();
        // A borrowed platform can initialise key management, which shows it is authorised.
        KMService.getInstance(first).init();
        assertEquals(2, pool.getActiveCount());
        assertThrows(NoSuchElementException.class, pool::borrowObject, "all lent");

        // The second argument is the health flag: true puts the first platform back as idle, false
        // drops the second.
        pool.returnObject(first, true);
        pool.returnObject(second, false);
        // After two borrows and these returns: none lent, one idle (the first), two borrows
        // counted, one invalidated (the second).
        assertEquals("0 1 2 1", pool.getActiveCount() + " " + pool.getIdleCount() + " " + pool.getBorrowCount()
                + " " + pool.getInvalidCount());
        // A platform returned as unhealthy is finalized and can no longer be used.
        assertThrows(IllegalStateException.class, () -> KMService.getInstance(second).init(), "finalized");
        // The first platform is the only idle one, so it is the one lent again.
        assertEquals(first, pool.borrowObject(), "the healthy one is lent again");

        pool.close();
        assertThrows(IllegalStateException.class, pool::borrowObject);
        // Without a secret the constructor itself throws, so no pool is made.
        assertThrows(RuntimeException.class, () -> new WcspCryptoServicePlatformPool(context(null)), "not authorised");
    }
}
