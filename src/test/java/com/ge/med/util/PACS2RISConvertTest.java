/*
 * Checks that convertGenderToRIS gives the Chinese gender words when the default locale is
 * simplified Chinese.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class PACS2RISConvertTest {

	@Test
	public void givesChineseGenderUnderAChineseLocale() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		try {
			assertEquals("\u7537", PACS2RISConvert.convertGenderToRIS("M"));
			assertEquals("\u5176\u4ed6", PACS2RISConvert.convertGenderToRIS("U"));
		} finally {
			// The default locale is shared by the whole JVM, so it is put back even when an
			// assertion fails.
			Locale.setDefault(locale);
		}
	}
}
