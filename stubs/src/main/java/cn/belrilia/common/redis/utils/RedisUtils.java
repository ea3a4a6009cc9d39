// Stand-in for the maker's library class cn.belrilia.common.redis.utils.RedisUtils (outside these parts, not on
// Maven Central); called members only: getCacheObject, setCacheObject with a time to live, deleteObject,
// incrAtomicValue and expire.
// It works on the local Redis through Spring Data Redis' RedisTemplate bean "redisTemplate" (the one Spring Boot
// configures), taken from the application context through SpringUtils.
package cn.belrilia.common.redis.utils;

import cn.belrilia.framework.core.utils.SpringUtils;

import java.time.Duration;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * Redis 缓存工具
 */
public class RedisUtils {

    private RedisUtils() {
    }

    /**
     * 读取缓存对象
     *
     * @param key 缓存键
     * @return 缓存值，不存在时为 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getCacheObject(String key) {
        return (T) template().opsForValue().get(key);
    }

    /**
     * 写入缓存对象，到期自动删除
     *
     * @param key      缓存键
     * @param value    缓存值
     * @param duration 有效时长
     */
    public static <T> void setCacheObject(String key, T value, Duration duration) {
        template().opsForValue().set(key, value, duration);
    }

    /**
     * 删除缓存对象
     *
     * @return 是否删除了键
     */
    public static boolean deleteObject(String key) {
        return Boolean.TRUE.equals(template().delete(key));
    }

    /**
     * 原子加一，键不存在时从 0 开始
     *
     * @return 加一后的值
     */
    public static long incrAtomicValue(String key) {
        return template().opsForValue().increment(key);
    }

    /**
     * 设置有效时长
     *
     * @return 键存在并设置成功
     */
    public static boolean expire(String key, Duration duration) {
        return Boolean.TRUE.equals(template().expire(key, duration));
    }

    @SuppressWarnings("unchecked")
    private static RedisTemplate<Object, Object> template() {
        return SpringUtils.getBean("redisTemplate", RedisTemplate.class);
    }
}
