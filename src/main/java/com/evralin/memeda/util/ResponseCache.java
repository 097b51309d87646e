/*
 * A process-wide, lazily created cache of values under string keys, each stamped with a
 * caller-given time. All access goes through synchronized methods on the single instance. Entries
 * are removed only when evictExpired runs; get does not check an entry's age.
 */
package com.evralin.memeda.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResponseCache {
	private Map<String, CacheEntry> entries;
	private static ResponseCache instance = null;

	private ResponseCache() {
		entries = new HashMap<String, CacheEntry>();
	}

	/**
	 * Example: key "list" with price 3 and page 1 gives "list&price=3&page=1".
	 */
	public static String buildKey(String key, SearchParams params) {
		return key + params.toQueryString();
	}

	public static String concatKey(String key, String appendix) {
		return key + appendix;
	}

	public static synchronized ResponseCache getInstance() {
		if (instance == null) {
			instance = new ResponseCache();
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public synchronized <T> T  get(String key) {
		CacheEntry entry = entries.get(key);
		// Returns null both on a miss and when null was stored.
		return (entry != null)? (T) entry.getValue(): null;
	}

	public synchronized void evictExpired() {
		long now = System.currentTimeMillis();
		Iterator<Map.Entry<String, CacheEntry>> it = entries.entrySet().iterator();
		while (it.hasNext()) {
			CacheEntry entry = it.next().getValue();
			// Keeps entries up to exactly 300,000 ms old. An entry stamped 1,000,000 is removed at
			// now 1,300,001 and kept at 1,300,000. Timestamps should come from the same clock.
			if (now - entry.getTimestamp() > 300 * 1000) {  // 5min
				it.remove();
			}
		}
	}

	/**
	 * Reuses an existing entry, overwriting its value and its timestamp, so a re-put key counts as
	 * fresh.
	 */
	public synchronized void put(String key, Object aValue, long aTimestamp) {
		CacheEntry entry = entries.get(key);
		if (entry == null) {
			entry = new CacheEntry(this);
			entries.put(key, entry);
		}
		entry.setValue(aValue);
		entry.setTimestamp(aTimestamp);
	}
}
