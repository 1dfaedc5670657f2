package com.ge.med.dragon.rispacs.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * This is a lightweight cache utility for performance cache need.
 */
public class DataCache {
	
	public static final int DEFAULTLIMIT = 1000;
	/**
	 * The lock is static, so every DataCache instance shares it, not just this one.
	 */
	private static final Object MUTEX = new Object();
	private int limit = DEFAULTLIMIT;
	private Map cache;
	
	public DataCache() {
		limit = DEFAULTLIMIT;
		cache = new TreeMap();
	}
	
	public DataCache(int limit) {
		if (limit > 0) {
			this.limit = limit;
		} else {
			this.limit = DEFAULTLIMIT;
		}
		cache = new TreeMap();
	}

	/**
	 * When the limit is reached and a new value
	 * is stored, the first item in the cache is cleared
	 * @param key
	 * @param value
	 */
	public void storeCache(String key, Object value) {
		synchronized(MUTEX) {
			if (cache.size() >= limit) {
				// TreeMap keeps keys sorted, so the entry evicted is the lexicographically
				// smallest key, not the oldest.
				cache.remove(((TreeMap)cache).firstKey());
			}
			// Putting an existing key when full still evicts one entry first, so size can drop
			// below the limit.
			cache.put(key, value);
		}
	}
	
	/**
     * Look up the id in the cache and see whether it exists.
     * @param id String object id
	 * @return cache object or null if no cache hit
     */
	public Object getValue (String id) {
		synchronized(MUTEX) {
			return cache.get(id);
		}
	}

	/**
	 * clear up all the data in the cache
	 */
	public void clearAll() {
		synchronized(MUTEX) {
			cache.clear();
		}
	}

	public int getLimit() {
		return limit;
	}
}
