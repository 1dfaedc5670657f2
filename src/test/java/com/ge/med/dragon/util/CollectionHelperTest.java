/*
 * Checks that joinIntArray and parseIntArray round-trip an int array through the same splitter,
 * and that a blank string parses to an empty array.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CollectionHelperTest {

	@Test
	public void joinsWithTheSplitterThatParseReads() throws Exception {
		int[] values = { 1, 22, -3 };
		assertEquals("1,22,-3", CollectionHelper.joinIntArray(values, ","));
		assertArrayEquals(values, CollectionHelper.parseIntArray(CollectionHelper.joinIntArray(values, ","), ","));
		assertArrayEquals(new int[0], CollectionHelper.parseIntArray(" ", ","));
	}

	@Test
	public void parseReportsTheInputOnABadItem() {
		try {
			// The empty item between the two commas fails the parse, and the message must quote
			// the whole input string.
			CollectionHelper.parseIntArray("1,,2", ",");
			fail();
		} catch (Exception e) {
			assertEquals("failed to parse int array. input value is : 1,,2", e.getMessage());
		}
	}
}
