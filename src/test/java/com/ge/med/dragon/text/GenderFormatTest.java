/*
 * Checks GenderFormat's mapping between Chinese gender words and the letters M, F and O. A
 * lower-case "f" is accepted, a letter outside the known ones gives a separate fallback word, and
 * the unknown word counts as valid Chinese input mapping to O.
 */
package com.ge.med.dragon.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GenderFormatTest {

	@Test
	public void convertsBetweenChineseWordsAndLetters() {
		assertEquals("M", GenderFormat.chineseToEnglish("\u7537"));
		assertEquals("F", GenderFormat.chineseToEnglish("\u5973"));
		assertEquals("O", GenderFormat.chineseToEnglish("\u672a\u77e5"));
		assertEquals("\u5973", GenderFormat.englishToChinese("f"));
		assertEquals("\u5176\u4ed6", GenderFormat.englishToChinese("X"));
		assertTrue(GenderFormat.isValidChineseGender("\u672a\u77e5"));
		assertFalse(GenderFormat.isValidChineseGender("M"));
	}
}
