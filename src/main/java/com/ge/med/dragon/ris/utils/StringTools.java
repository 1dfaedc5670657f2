package com.ge.med.dragon.ris.utils;

/**
 * String checks shared by the RIS utilities.
 */
public final class StringTools {

	private StringTools() {
	}

	/**
	 * True for null or a string of length 0; blanks count as text.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
