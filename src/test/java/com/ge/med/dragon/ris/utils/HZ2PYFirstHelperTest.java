package com.ge.med.dragon.ris.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The tests' JVM runs with -Dfile.encoding=UTF-8, where Chinese characters take three bytes.
 */
public class HZ2PYFirstHelperTest {

	@Test
	public void initialsOfChineseMixedWithLettersAndDigits() {
		assertEquals("ZSA1B", HZ2PYFirstHelper.getHZFirstPY("\u5f20\u4e09a1-b"));
		assertEquals("ZQH", HZ2PYFirstHelper.getHZFirstPY("\u5468\u5029\u6657"));
	}

	@Test
	public void aCharacterWithoutReadingAddsNoInitial() {
		assertEquals("WZ", HZ2PYFirstHelper.getHZFirstPY("\u738b\u5be6\u5f20"));
	}
}
