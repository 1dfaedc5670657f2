/*
 * Converts a gender value to Chinese when the JVM's default locale language is Chinese, and
 * otherwise returns it unchanged.
 */
package com.ge.med.util;

import com.ge.med.dragon.text.GenderFormat;

import java.util.Locale;

public class PACS2RISConvert {
	private static boolean init;

	public static String convertGenderToRIS(String gender) {
		if (isChineseLanguage()) {
			return GenderFormat.englishToChinese(gender);
		} else {
			return gender;
		}

	}

	private static boolean chineseLanguage = true;

	/**
	 * The locale is checked only on the first call and then cached, so later changes to the
	 * default locale are not seen.
	 */
	private static boolean isChineseLanguage() {
		if (!init) {
			chineseLanguage = Locale.SIMPLIFIED_CHINESE.getLanguage().equalsIgnoreCase(
					Locale.getDefault().getLanguage());

			init = true;
		}

		return chineseLanguage;
	}

}
