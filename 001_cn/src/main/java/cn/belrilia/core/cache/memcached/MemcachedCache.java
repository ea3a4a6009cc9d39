package cn.belrilia.core.cache.memcached;

import com.google.code.ssm.api.format.SerializationType;
import com.google.code.ssm.providers.CacheException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.Cache;
import org.springframework.cache.support.SimpleValueWrapper;

/**
 * Keys must be Strings because every call casts them. Timeouts and cache errors are logged and
 * swallowed, so an unreachable server shows up as a miss or a no-op.
 */
public class MemcachedCache implements Cache {
	Logger logger = LoggerFactory.getLogger(this.getClass());
	public final static int CACHE_EXP_DAY = 24 * 3600;
	public final static int CACHE_EXP_WEEK = 24 * 3600 * 7;
	public final static int CACHE_EXP_MONTH = 24 * 3600 * 7 * 30;
	/**
	 * Expiries are in seconds; this two-hour value is the one put() uses.
	 */
	public final static int CACHE_EXP_HOUR = 2 * 3600;
	public final static int CACHE_EXP_FOREVER = 0;

	/**
	 * com.google.code.ssm 中的 cache 缓存对象
	 */
	private com.google.code.ssm.Cache cache;

	public com.google.code.ssm.Cache getCache() {
		return cache;
	}

	public void setCache(com.google.code.ssm.Cache cache) {
		this.cache = cache;
	}

	public String getName() {
		return this.cache.getName();
	}

	public Object getNativeCache() {
		return this.cache;
	}

	/**
	 * Get the value to which the specified key is mapped, or {@code null} if
	 * this cache contains no mapping for the key.
	 * 
	 * @param key
	 * @return the value to which the specified key is mapped, or {@code null}
	 *         value
	 * @see java.util.Map#get(Object)
	 */
	@Override
	public Cache.ValueWrapper get(Object key) {
		Object object = null;
		/*
		 * 此处已经指定了序列化器,但是com.google.code.ssm包下的SerializationType自带序列化器
		 * SerializationType.CUSTOM:自定义序列化 CUSTOM, HESSIAN, JAVA, JSON, PROTOBUF
		 */
		try {
			logger.info("读取缓存:" + key);
			// Java serialization is used, so cached values must be Serializable.
			object = this.cache.get((String) key, SerializationType.JAVA);
		} catch (TimeoutException e) {
			logger.warn("获取 Memcached 缓存超时", e);
		} catch (CacheException e) {
			logger.warn("获取 Memcached 缓存被中断", e);
		}
		// 如果获取到了就返回结果否则就返回null
		return (object != null ? new SimpleValueWrapper(object) : null);
	}

	/**
	 * Associate the specified value with the specified key in this cache. <br>
	 * If the cache previously contained a mapping for the key, the old value is
	 * replaced by the specified value.
	 * 
	 * @param key
	 * @param value
	 * @see java.util.Map#put(Object, Object)
	 */
	@Override
	public void put(Object key, Object value) {
		// Nulls are never stored, so a loader returning null runs again on every lookup.
		if (value == null)
			return;

		try {
			logger.info("保存缓存:" + key);
			this.cache.set((String) key, CACHE_EXP_HOUR, value, SerializationType.JAVA);
		} catch (TimeoutException e) {
			logger.warn("更新 Memcached 缓存超时", e);
		} catch (CacheException e) {
			logger.warn("更新 Memcached 缓存被中断", e);
		}
	}

	/**
	 * Evict the mapping for this key from this cache if it is present
	 * 
	 * @param key
	 * @see java.util.Map#remove(Object)
	 */
	@Override
	public void evict(Object key) {
		try {
			logger.info("删除缓存:" + key);
			this.cache.delete((String) key);
		} catch (TimeoutException e) {
			logger.warn("删除 Memcached 缓存超时", e);
		} catch (CacheException e) {
			logger.warn("删除 Memcached 缓存被中断", e);
		}
	}

	/**
	 * Remove all mappings from this cache.
	 * 
	 * @see java.util.Map#clear()
	 */
	@Override
	public void clear() {
		try {
			logger.info("清空缓存");
			this.cache.flush();
		} catch (TimeoutException e) {
			logger.warn("清除 Memcached 缓存被中断", e);
		} catch (CacheException e) {
			logger.warn("清除 Memcached 缓存错误", e);
		}
	}

	/**
	 * 读取缓存，没有时由 valueLoader 取值并放入缓存（Spring 5 的 Cache 接口要求）
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(Object key, Callable<T> valueLoader) {
		// Read errors also count as a miss here and fall through to the loader.
		Cache.ValueWrapper wrapper = get(key);
		if (wrapper != null) {
			return (T) wrapper.get();
		}
		try {
			T value = valueLoader.call();
			put(key, value);
			return value;
		} catch (Exception e) {
			// The loader's exception becomes the cause of the exception thrown to the caller.
			throw new ValueRetrievalException(key, valueLoader, e);
		}
	}

	/** 没有被实现的方法 */
	@Deprecated
	public ValueWrapper putIfAbsent(Object key, Object value) {
		return null;
	}

	@Deprecated
	public <T> T get(Object key, Class<T> type) {
		return null;
	}
}
