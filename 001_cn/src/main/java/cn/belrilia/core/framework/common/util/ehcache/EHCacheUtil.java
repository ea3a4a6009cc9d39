/*
 * Keeps a process-wide key/value map in a static field. Every access first calls initCacheManager,
 * which creates the map once on demand, so callers need no setup step.
 */
package cn.belrilia.core.framework.common.util.ehcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内缓存（系统参数、用户/人员/机构名称表等启动时装载的数据）。
 * <p>
 * 不用 EHCache：Spring Boot 2.7 管理的是 EHCache 3（JSR-107），需另加依赖和配置，而这里只需按键存取，
 * 所以是一个以 ConcurrentHashMap 保存的进程内缓存，名称沿用原来的 EHCacheUtil。
 */
public class EHCacheUtil {
    /**
     * volatile lets the double-checked creation publish the fully built map to other threads.
     */
    private static volatile Map<String, Object> cache;

    private EHCacheUtil() {
    }

    /**
     * 准备缓存；可重复调用，已有内容保留
     */
    public static void initCacheManager() {
        // The second check inside the lock stops two first callers from each creating a map, which
        // would lose the entries written to the discarded one.
        if (cache == null) {
            synchronized (EHCacheUtil.class) {
                if (cache == null) {
                    cache = new ConcurrentHashMap<String, Object>();
                }
            }
        }
    }

    /**
     * 存入；值为 null 时移除该键
     */
    public static void put(String key, Object value) {
        initCacheManager();
        // ConcurrentHashMap rejects null values, so a null value becomes a removal. get then
        // returns null for that key, just as for a missing key.
        if (value == null) {
            cache.remove(key);
        } else {
            cache.put(key, value);
        }
    }

    /**
     * 取值，没有时返回 null
     */
    public static Object get(String key) {
        initCacheManager();
        return cache.get(key);
    }

    /**
     * 移除
     */
    public static void remove(String key) {
        initCacheManager();
        cache.remove(key);
    }
}
