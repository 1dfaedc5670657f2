/*
 * Checks isValidString against a set of banned characters. It also checks
 * splitLongStringToMultiLines, which cuts a string into pieces of a fixed width, wraps each piece
 * in a prefix and a suffix, and ends each with the separator.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.InvalidParameterException;

import org.junit.Test;

public class StringHelperTest {

	@Test
	public void checksForUnsupportedCharacters() {
		assertFalse(StringHelper.isValidString("<>", "a<b"));
		assertTrue(StringHelper.isValidString("<>", "ab"));
		// A null set of banned characters accepts any string.
		assertTrue(StringHelper.isValidString(null, "a<b"));
	}

	@Test
	public void splitsIntoPaddedLines() {
		// "abcde" at width 2 gives the pieces ab, cd and e; the last piece stays short.
		assertEquals("[ab]\n[cd]\n[e]\n", StringHelper.splitLongStringToMultiLines("abcde", 2, "\n", "[", "]"));
		assertEquals("[ab]|", StringHelper.splitLongStringToMultiLines("ab", 2, "|", "[", "]"));
	}

	@Test(expected = InvalidParameterException.class)
	public void refusesAWidthBelowOne() {
		// A width of 0 throws InvalidParameterException.
		StringHelper.splitLongStringToMultiLines("abc", 0, "\n", "", "");
	}
}
