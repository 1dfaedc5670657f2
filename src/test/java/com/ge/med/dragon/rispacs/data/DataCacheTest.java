/*
 * Checks DataCache's limit. A third entry in a cache of two evicts the smallest key: "a" goes even
 * though "b" was stored before it.
 */
package com.ge.med.dragon.rispacs.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataCacheTest {

	@Test
	public void storingPastTheLimitEvictsTheSmallestKey() {
		DataCache cache = new DataCache(2);
		cache.storeCache("b", "B");
		cache.storeCache("a", "A");
		cache.storeCache("c", "C");
		assertNull(cache.getValue("a"));
		assertEquals("B", cache.getValue("b"));
		assertEquals("C", cache.getValue("c"));
		cache.clearAll();
		assertNull(cache.getValue("c"));
		// A limit of 0 falls back to DEFAULTLIMIT.
		assertEquals(DataCache.DEFAULTLIMIT, new DataCache(0).getLimit());
	}
}
