/*
 * Checks HZ2PY's pinyin conversion in each letter-case style, and the polyphone override file. The
 * case style is static state used by every later call, so the @After method restores lowercase and
 * deletes the override file; otherwise one test's setting would carry into the next.
 */
package com.ge.med.dragon.ris.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;

/**
 * Runs in target/ (surefire's working directory), where HZ2PY keeps ./config/polyphoneDB.
 */
public class HZ2PYTest {
	private static final File POLYPHONE_DB = new File("config/polyphoneDB");

	@After
	public void resetStyleAndOverrides() {
		HZ2PY.setUpperCase(HZ2PY.TYPE_LOWERCASE);
		POLYPHONE_DB.delete();
	}

	@Test
	public void wholeNameInEachLetterCaseStyle() {
		String name = "\u738b\u5c0f\u660e\u00b7John";
		// Lowercase keeps every syllable apart and turns the middle dot into " . ".
		assertEquals("wang xiao ming . john", HZ2PY.HZ2PY_HZtoPYWhole(name, HZ2PY.TYPE_LOWERCASE));
		// This style capitalises the surname, joins the given-name syllables, writes the dot
		// without spaces and leaves the Latin part in lower case.
		assertEquals("Wang Xiaoming.john", HZ2PY.HZ2PY_HZtoPYWhole(name, HZ2PY.TYPE_UP_LOW_LETTER));
		assertEquals("Wang Xiao Ming . John", HZ2PY.HZ2PY_HZtoPYWhole(name, HZ2PY.TYPE_UP_FIRST_LETTER));
		// Latin text before the Chinese is kept and separated from the pinyin by a space.
		assertEquals("ab zhang", HZ2PY.HZ2PY_HZtoPYWhole("ab\u5f20"));
		assertEquals("zhou ting", HZ2PY.HZ2PY_HZtoPYWhole("\u5468\u5a77"));
		// The one-argument overload uses the style last set here.
		HZ2PY.setUpperCase(HZ2PY.TYPE_UPPERCASE);
		assertEquals("WANG XIAO MING . JOHN", HZ2PY.HZ2PY_HZtoPYWhole(name));
	}

	@Test
	public void firstLettersKeepLatinTextAndDigits() {
		// Latin letters and digits pass through unchanged, and the "$" is dropped.
		assertEquals("zsan3", HZ2PY.HZ2PY_HZtoPYFirst("\u5f20\u4e09an3$", ""));
		HZ2PY.setUpperCase(HZ2PY.TYPE_UP_FIRST_LETTER);
		assertEquals("LS", HZ2PY.HZ2PY_HZtoPYFirst("\u674e\u56db", ""));
	}

	@Test
	public void popUpGivesEveryReadingAndTheOverrideFileWinsAfterUpdatePoly() throws Exception {
		// Multi with true returns every reading; the test compares sets because the order is not
		// fixed.
		assertEquals(new HashSet<String>(Arrays.asList("zhang", "chang")),
				new HashSet<String>(Arrays.asList(HZ2PY.HZ2PY_HZtoPYMulti('\u957f', true))));

		FileWriter writer = new FileWriter(POLYPHONE_DB);
		writer.write("\u957f,chang\n");
		writer.close();
		// updatePoly rereads the override file. After that, the single conversion uses the file's
		// reading, while Multi still returns both readings.
		HZ2PY.updatePoly();
		assertEquals("chang", HZ2PY.HZ2PY_HZtoPYWhole('\u957f'));
		assertEquals(2, HZ2PY.HZ2PY_HZtoPYMulti('\u957f', true).length);
	}
}
