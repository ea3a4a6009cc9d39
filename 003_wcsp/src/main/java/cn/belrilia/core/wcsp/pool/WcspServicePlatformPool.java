/*
 * Keeps a bounded Apache Commons Pool of authenticated CryptoServicePlatform instances built from
 * a WcspContext. The constructor sizes the pool from the context and pre-creates the minimum idle
 * count, so bad settings fail at construction. The inner factory builds each instance through
 * initPlatform, which runs init then authorize, and calls finalize when the pool discards one.
 * Callers pair borrowObject with returnObject, passing whether the instance still works so that
 * broken ones are invalidated instead of reused. Four atomic counters are shared across threads
 * and reported by close and the getters.
 */
package cn.belrilia.core.wcsp.pool;

import cn.com.westone.wcspsdk.AuthSecretParameterSpec;
import cn.com.westone.wcspsdk.CryptoServicePlatform;
import cn.belrilia.core.wcsp.context.WcspContext;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.DestroyMode;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

/**
 * WCSP服务平台对象池
 * 用于管理CryptoServicePlatform对象的生命周期
 */
@Slf4j
public class WcspServicePlatformPool {
    
    /**
     * 租户上下文
     */
    @Getter
    private final WcspContext wcspContext;
    
    /**
     * 加密服务平台对象池
     */
    private final GenericObjectPool<CryptoServicePlatform> pool;

    /**
     * 统计信息
     */
    private final AtomicInteger borrowCount = new AtomicInteger(0);
    /**
     * createCount rises only after initPlatform succeeds; destroyCount rises on every
     * destroyObject call, even when finalize throws. Both are reported only in the close log.
     */
    private final AtomicInteger createCount = new AtomicInteger(0);
    private final AtomicInteger destroyCount = new AtomicInteger(0);
    /**
     * Incremented before invalidation is attempted, so it also counts objects whose invalidation
     * fell back to forceDestroy.
     */
    private final AtomicInteger invalidCount = new AtomicInteger(0);
    
    /**
     * 构造函数，初始化对象池
     *
     * @param wcspContext 租户上下文
     */
    public WcspServicePlatformPool(WcspContext wcspContext) {
        this.wcspContext = wcspContext;

        // 配置对象池
        GenericObjectPoolConfig<CryptoServicePlatform> config = new GenericObjectPoolConfig<>();
        // With the context defaults, at most 50 instances exist at once, and a borrow beyond that
        // waits up to 3000 ms before the pool throws.
        config.setMaxTotal(wcspContext.getWcspPoolMaxTotal());
        config.setMaxIdle(wcspContext.getWcspPoolMaxIdle());
        config.setMinIdle(wcspContext.getWcspPoolMinIdle());
        config.setMaxWait(Duration.ofMillis(wcspContext.getWcspPoolMaxWaitMillis()));
        // 关闭 borrow/return/idle 时的对象校验
        config.setTestOnBorrow(false);
        config.setTestOnReturn(false);
        config.setTestWhileIdle(false);

        // PlatformFactory is an inner class, so its create and destroyObject use initPlatform and
        // the counters of this instance.
        this.pool = new GenericObjectPool<>(new PlatformFactory(), config);

        // 预热
        try {
            // preparePool creates instances until minIdle (10 by default) are idle, each going
            // through init and authorize. An unreachable service or a wrong secret therefore
            // surfaces here as a RuntimeException, not on the first borrow.
            pool.preparePool();
            log.info("CryptoServicePlatformPool初始化完成，配置: maxTotal={}, minIdle={}, maxIdle={}", 
                    config.getMaxTotal(), config.getMinIdle(), config.getMaxIdle());
        } catch (Exception e) {
            log.error("CryptoServicePlatformPool预热失败", e);
            throw new RuntimeException("Failed to initialize CryptoServicePlatformPool", e);
        }
    }
    
    /**
     * 初始化加密服务平台对象
     * 
     * @return 初始化后的CryptoServicePlatform对象
     */
    private CryptoServicePlatform initPlatform() {
        final String url = wcspContext.getWcspUrl();
        final String tenantId = wcspContext.getWcspTenantId();
        final String appId = wcspContext.getWcspAppId();
        final String secret = wcspContext.getWcspSecret();
        final String workDir = wcspContext.getWcspWorkDir();

        // 初始化并进行认证
        Map<String, Object> params = new HashMap<>(2);
        params.put("url", url);
        params.put("workdir", workDir);
        try {
            // authorize runs only after init succeeds. A failure in either step is wrapped as a
            // RuntimeException, which reaches the borrower or preparePool.
            CryptoServicePlatform platform = CryptoServicePlatform.getInstance();
            platform.init(tenantId, appId, params);
            platform.authorize(new AuthSecretParameterSpec.Builder().setSecret(secret).build());
            return platform;
        } catch (Exception e) {
            log.error("初始化CryptoServicePlatform对象失败", e);
            throw new RuntimeException("Failed to initialize CryptoServicePlatform", e);
        }
    }
    
    /**
     * 获取加密服务平台对象
     *
     * @return CryptoServicePlatform对象
     * @throws Exception 获取对象异常
     */
    public CryptoServicePlatform borrowObject() throws Exception {
        try {
            // Reuses an idle instance, or creates one through the factory while below maxTotal,
            // and otherwise blocks up to maxWait; the counter counts successful borrows only.
            CryptoServicePlatform platform = pool.borrowObject();
            borrowCount.incrementAndGet();
            
            return platform;
        } catch (Exception e) {
            log.error("获取CryptoServicePlatform对象失败", e);
            throw e;
        }
    }
    
    /**
     * 归还加密服务平台对象
     *
     * @param platform CryptoServicePlatform对象
     * @param isHealthy     对象是否健康
     */
    public void returnObject(CryptoServicePlatform platform, boolean isHealthy) {
        // Null is ignored, so callers can return in a finally block even when the borrow failed.
        if (Objects.isNull(platform)) {
            return;
        }

        // 根据对象健康状态决定归还方式
        if (isHealthy) {
            // If maxIdle (30 by default) idle instances already exist, the pool destroys this
            // instance instead of keeping it.
            pool.returnObject(platform);
        } else {
            try {
                invalidCount.incrementAndGet();

                log.warn("销毁不健康的CryptoServicePlatform对象，累计销毁数: {}",
                        invalidCount.get());

                // Goes through PlatformFactory.destroyObject and frees a slot under maxTotal; if
                // it throws, the instance is finalized directly.
                pool.invalidateObject(platform);
            } catch (Exception e) {
                // 对象池销毁失败时手动销毁对象
                forceDestroy(platform);
            }

        }
    }

    /**
     * 强制销毁CryptoServicePlatform对象
     *
     * @param platform CryptoServicePlatform对象
     */
    private void forceDestroy(CryptoServicePlatform platform) {
        if (Objects.isNull(platform)) {
            return;
        }
        
        // Errors are only logged, so the unhealthy path of returnObject does not throw.
        try {
            // 调用CryptoServicePlatform的finalize方法来销毁对象
            platform.finalize();

            log.trace("强制调用CryptoServicePlatform的finalize()方法销毁对象");
        } catch (Exception ex) {
            log.error("强制调用CryptoServicePlatform的finalize()方法销毁对象失败", ex);
        }
    }
    
    /**
     * 关闭对象池
     */
    public void close() {
        log.info("关闭CryptoServicePlatformPool，统计: 创建={}, 借出={}, 销毁={}, 不健康销毁={}", 
                createCount.get(), borrowCount.get(), destroyCount.get(), invalidCount.get());
        // After close, the pool rejects further borrows.
        pool.close();
    }
    
    /**
     * 获取活跃对象数
     */
    public int getActiveCount() {
        return pool.getNumActive();
    }
    
    /**
     * 获取空闲对象数
     */
    public int getIdleCount() {
        return pool.getNumIdle();
    }
    
    /**
     * 获取不健康对象数
     */
    public int getInvalidCount() {
        return invalidCount.get();
    }
    
    /**
     * 获取借用次数
     */
    public int getBorrowCount() {
        return borrowCount.get();
    }
    
    /**
     * CryptoServicePlatform对象工厂，负责对象的创建和销毁
     */
    private class PlatformFactory extends BasePooledObjectFactory<CryptoServicePlatform> {
        
        @Override
        public CryptoServicePlatform create() {
            // A RuntimeException from initPlatform leaves createCount unchanged and propagates to
            // the caller of the pool.
            CryptoServicePlatform platform = initPlatform();
            createCount.incrementAndGet();
            
            return platform;
        }
        
        @Override
        public PooledObject<CryptoServicePlatform> wrap(CryptoServicePlatform obj) {
            return new DefaultPooledObject<>(obj);
        }
        
        /**
         * 销毁池对象时的回调。
         */
        @Override
        public void destroyObject(PooledObject<CryptoServicePlatform> p, DestroyMode destroyMode) {
            // 销毁对象
            try {
                // 获取底层对象并调用CryptoServicePlatform的finalize方法销毁对象
                CryptoServicePlatform platform = p.getObject();
                // Exceptions are logged and swallowed, and the finally block counts the destroy
                // even when finalize fails.
                if (Objects.nonNull(platform)) {
                    platform.finalize();

                    log.trace("成功调用CryptoServicePlatform的finalize()方法销毁对象");
                }
            } catch (Exception e) {
                log.error("调用CryptoServicePlatform的finalize()方法销毁对象失败", e);
            } finally {
                destroyCount.incrementAndGet();
            }
        }
    }
}
