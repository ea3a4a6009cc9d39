/*
 * Keeps a pool of authorized CryptoServicePlatform objects built from one WcspEncryptContext. The
 * constructor sizes a commons-pool2 GenericObjectPool, turns off its health tests and fills it to
 * minIdle, failing outright if that fill throws. The inner factory creates each object through
 * initPlatform (init, then authorize) and releases it with finalize(). Callers pair borrowObject
 * with returnObject, and the isHealthy flag decides whether the object goes back or is
 * invalidated. Atomic counters track creates, borrows, destroys and unhealthy returns, and close()
 * logs them.
 */
package cn.belrilia.core.encrypt.pool;

import cn.com.westone.wcspsdk.AuthSecretParameterSpec;
import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.belrilia.core.encrypt.context.WcspEncryptContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.DestroyMode;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

@Slf4j
public class WcspCryptoServicePlatformPool {

    /**
     * initPlatform reads this on every factory create, so later setter changes reach only
     * platforms created afterwards.
     */
    private final WcspEncryptContext context;

    private final GenericObjectPool<CryptoServicePlatform> pool;

    /**
     * These are atomic because borrows, returns and factory calls can run on different threads;
     * they only feed logging and the getters.
     */
    private final AtomicInteger borrowCount = new AtomicInteger(0);
    private final AtomicInteger createCount = new AtomicInteger(0);
    private final AtomicInteger destroyCount = new AtomicInteger(0);
    private final AtomicInteger invalidCount = new AtomicInteger(0);

    public WcspCryptoServicePlatformPool(WcspEncryptContext ctx) {
        this.context = ctx;
        GenericObjectPoolConfig<CryptoServicePlatform> config =
                new GenericObjectPoolConfig<>();
        config.setMaxTotal(ctx.getPoolMaxTotal());
        config.setMaxIdle(ctx.getPoolMaxIdle());
        config.setMinIdle(ctx.getPoolMinIdle());
        // With the pool's default blocking, a borrow waits this long once maxTotal objects are out
        // before it throws.
        config.setMaxWait(Duration.ofMillis(ctx.getPoolMaxWaitMillis()));

        // The pool never checks an object itself, so a caller's isHealthy=false in returnObject is
        // what removes a broken platform.
        config.setTestOnBorrow(false);   // 借出时不测试
        config.setTestOnReturn(false);   // 归还时不测试
        config.setTestWhileIdle(false);  // 空闲检测关闭

        this.pool = new GenericObjectPool<>(new PlatformFactory(), config);
        try {
            // This creates objects until minIdle sit idle. With minIdle 2, that means two
            // init-and-authorize calls during construction, and with 0 it creates none.
            this.pool.preparePool();
            log.info("CryptoServicePlatformPool初始化完成，配置: maxTotal={}, minIdle={}, maxIdle={}",
                    config.getMaxTotal(), config.getMinIdle(), config.getMaxIdle());
        } catch (Exception e) {
            log.error("CryptoServicePlatformPool预热失败", e);
            throw new RuntimeException("Failed to initialize CryptoServicePlatformPool", e);
        }
    }

    private CryptoServicePlatform initPlatform() {
        String url = context.getUrl();
        String tenantId = context.getTenantId();
        String appId = context.getAppId();
        String secret = context.getSecret();
        String workDir = context.getWorkDir();

        // The two entries, with keys "url" and "workdir", are the only parameters passed to init.
        Map<String, Object> params = new HashMap<>(2);
        params.put("url", url);
        params.put("workdir", workDir);

        try {
            CryptoServicePlatform platform = CryptoServicePlatform.getInstance();
            // init must come before authorize, which presents the secret from the context.
            platform.init(tenantId, appId, params);
            AuthSecretParameterSpec authParam = new AuthSecretParameterSpec.Builder().setSecret(secret).build();
            platform.authorize(authParam);
            return platform;
        } catch (Exception e) {
            log.error("初始化CryptoServicePlatform对象失败", e);
            throw new RuntimeException("Failed to initialize CryptoServicePlatform", e);
        }
    }

    public CryptoServicePlatform borrowObject() throws Exception {
        try {
            // The counter is bumped only after a successful borrow; a failure is logged and
            // rethrown unchanged.
            CryptoServicePlatform platform = pool.borrowObject();
            borrowCount.incrementAndGet();
            return platform;
        } catch (Exception e) {
            log.error("获取CryptoServicePlatform对象失败", e);
            throw e;
        }
    }

    /**
     * A null platform is ignored.
     */
    public void returnObject(CryptoServicePlatform platform, boolean isHealthy) {
        if (Objects.isNull(platform)) {
            return;
        }

        if (isHealthy) {
            pool.returnObject(platform);
        } else {
            try {
                // The count rises before invalidateObject, so it counts attempts even when
                // invalidation throws.
                invalidCount.incrementAndGet();
                log.warn("销毁不健康的CryptoServicePlatform对象，累计销毁数: {}", invalidCount.get());
                // Invalidation runs the factory's destroyObject, which also raises destroyCount.
                pool.invalidateObject(platform);
            } catch (Exception e) {
                // This fallback releases the platform directly, and destroyCount is not
                // incremented on this path.
                forceDestroy(platform);
            }
        }
    }

    private void forceDestroy(CryptoServicePlatform platform) {
        if (Objects.isNull(platform)) {
            return;
        }

        try {
            platform.finalize();
            log.trace("强制调用CryptoServicePlatform的finalize()方法销毁对象");
        } catch (Exception e) {
            log.error("强制调用CryptoServicePlatform的finalize()方法销毁对象失败", e);
        }
    }

    public void close() {
        log.info("关闭CryptoServicePlatformPool，统计: 创建={}, 借出={}, 销毁={}, 不健康销毁={}",
                createCount.get(), borrowCount.get(), destroyCount.get(), invalidCount.get());
        // Closing the pool destroys its idle objects through destroyObject.
        pool.close();
    }

    public int getActiveCount() {
        return pool.getNumActive();
    }

    public int getIdleCount() {
        return pool.getNumIdle();
    }

    public int getInvalidCount() {
        return invalidCount.get();
    }

    public int getBorrowCount() {
        return borrowCount.get();
    }

    public WcspEncryptContext getContext() {
        return context;
    }

    private class PlatformFactory extends BasePooledObjectFactory<CryptoServicePlatform> {

        @Override
        public CryptoServicePlatform create() {
            CryptoServicePlatform platform = initPlatform();
            // The counter is bumped only once initPlatform has returned without throwing.
            createCount.incrementAndGet();
            return platform;
        }

        @Override
        public PooledObject<CryptoServicePlatform> wrap(CryptoServicePlatform obj) {
            return new DefaultPooledObject<>(obj);
        }

        @Override
        public void destroyObject(PooledObject<CryptoServicePlatform> pooledObject,
                                  DestroyMode destroyMode) {
            try {
                CryptoServicePlatform platform = pooledObject.getObject();
                if (Objects.nonNull(platform)) {
                    platform.finalize();
                    log.trace("成功调用CryptoServicePlatform的finalize()方法销毁对象");
                }
            } catch (Exception e) {
                log.error("调用CryptoServicePlatform的finalize()方法销毁对象失败", e);
            } finally {
                // The finally block makes a failed finalize() still count as a destroy.
                destroyCount.incrementAndGet();
            }
        }
    }
}
