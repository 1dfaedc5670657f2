/*
 * Checks romanisation of hiragana and katakana mixed with other text.
 */
package com.ge.med.dragon.ris.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Kana2RomanTest {

	@Test
	public void kanaAmongLatinTextAndSpaces() {
		// Leading spaces are dropped, runs of spaces shrink to one, Latin text is kept, and a
		// small tsu doubles the next consonant.
		assertEquals("Tv y puroshi jasu teppu aCTvy",
				Kana2Roman.kana2Roman(" Tv  y\u30d7\u30ed\u30b7 \u30b8\u30e3\u30b9   \u30c6\u30c3\u30d7aCTvy"));
		// A character that is not kana becomes "?".
		assertEquals("kyouto ? tokyo", Kana2Roman.kana2Roman("\u304d\u3087\u3046\u3068 \u4eac tokyo"));
		assertEquals("matcha gyussha", Kana2Roman.kana2Roman("\u30de\u30c3\u30c1\u30e3 \u304e\u3085\u3063\u3057\u3083"));
	}
}
