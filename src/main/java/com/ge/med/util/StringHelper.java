/*
 * Static string helpers that check text against forbidden characters, measure it in encoded bytes,
 * and wrap it into fixed-width padded lines; none of them keep state.
 */
package com.ge.med.util;

import java.security.InvalidParameterException;

import org.apache.commons.lang.StringUtils;

public final class StringHelper {

	private StringHelper() {
	}

	/**
	 * Returns true when either string is null or empty, so an empty forbidden set accepts
	 * everything. Otherwise it stops at the first forbidden character found: ("<>", "a>b") gives
	 * false.
	 */
	public static boolean isValidString(String unsupportedChars, String sourceString) {
		boolean isValid = true;
		if (unsupportedChars == null || sourceString == null || !StringUtils.isNotEmpty(unsupportedChars)
				|| !StringUtils.isNotEmpty(sourceString)) {
			return isValid;
		}
		for (int i = 0; i < unsupportedChars.length(); i++) {
			String charStr = unsupportedChars.substring(i, i + 1);
			if (sourceString.contains(charStr)) {
				isValid = false;
				break;
			}
		}
		return isValid;
	}

	public static int getStringLength(String str) {
		// Counts bytes in the platform default charset, so the result depends on the JVM encoding:
		// "中" counts 3 in UTF-8. A null string throws.
		return str.getBytes().length;
	}

	public static String splitLongStringToMultiLines(String inputString, int width, String splitString,
			String leftPadding, String rightPadding) throws InvalidParameterException {
		if (inputString == null || width < 1 || splitString == null || leftPadding == null || rightPadding == null) {
			throw new InvalidParameterException();
		}

		StringBuilder splitStrings = new StringBuilder();
		int beginIndex = 0;
		int length = inputString.length();

		// Full-width lines come first. Each piece becomes leftPadding + text + rightPadding +
		// splitString, so the output always ends with splitString. For "abcdefg" with width 3, the
		// pieces are "abc", "def" and "g".
		int lineCount = length / width;

		for (int lineIndex = 0; lineIndex < lineCount; lineIndex++, beginIndex += width) {
			splitStrings.append(leftPadding);
			splitStrings.append(inputString.substring(beginIndex, beginIndex + width));
			splitStrings.append(rightPadding);
			splitStrings.append(splitString);
		}

		// Adds the shorter remainder line only when one is left. If the length is an exact
		// multiple of width, beginIndex equals length and this is skipped; an empty input returns
		// "".
		if (beginIndex <= length - 1) {
			splitStrings.append(leftPadding);
			splitStrings.append(inputString.substring(beginIndex, length));
			splitStrings.append(rightPadding);
			splitStrings.append(splitString);
		}

		return splitStrings.toString();
	}
}
