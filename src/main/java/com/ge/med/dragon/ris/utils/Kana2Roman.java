/*
 * Transliterates Japanese kana to lowercase romaji using a properties resource loaded on first
 * use. kana2Roman walks the input, taking at each position the longest key the table holds. It
 * inserts single spaces so kana readings are set apart from neighbouring Latin text, while runs of
 * Latin characters and of spaces stay together.
 */
package com.ge.med.dragon.ris.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;


public class Kana2Roman {
	private static final Logger logger = Logger.getLogger(Kana2Roman.class);
	private static final String KANA_DB_PROPERTIES = "kanaDB.properties";
	/**
	 * Stays null until initialize runs; an empty table also triggers a reload on the next call.
	 */
	private static Properties defaultKanaDatabase;

	public static void initialize() {
		defaultKanaDatabase = new Properties();
		InputStream is = null;
		try {
			is = Kana2Roman.class.getResourceAsStream(KANA_DB_PROPERTIES);
			defaultKanaDatabase.load(is);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	/**
	 * Input must not be null. A space right after another space is dropped. A mapped kana gets a
	 * leading space when the previous character is a non-space code up to 255, and a lone
	 * character up to 255 gets one only after a character above 255. Anything else becomes "?",
	 * and the whole result is trimmed.
	 */
	public static String kana2Roman(String input) {
		if (defaultKanaDatabase == null || defaultKanaDatabase.size() == 0) {
			initialize();
		}
		StringBuffer result = new StringBuffer();
		int len = input.length();
		for (int beginIndex = 0, endIndex = 0 ; beginIndex < len; beginIndex = endIndex) {
			endIndex = findEndIndex(input, beginIndex);
			String subStr = input.substring(beginIndex, endIndex);
			String roman;
			if (" ".equals(subStr)) {
				roman = subStr;
				if(beginIndex > 0) {
					String lastStr = input.substring(beginIndex-1, beginIndex);
					if (" ".equals(lastStr)) {
						roman = roman.trim();
					}
				}
			} else if (defaultKanaDatabase.containsKey(subStr)) {
				roman = ((String)defaultKanaDatabase.get(subStr)).toLowerCase();
				if (beginIndex > 0) {
					String lastStr = input
							.substring(beginIndex - 1, beginIndex);
					if (!" ".equals(lastStr) && lastStr.charAt(0) <= 255) {
						roman = " " + roman.trim();
					}
				}
			} else if (subStr.length() == 1 && subStr.charAt(0) <= 255) {
				roman = " " + subStr;
				if (beginIndex > 0) {
					String lastStr = input
							.substring(beginIndex - 1, beginIndex);
					if (lastStr.charAt(0) <= 255) {
						roman = roman.trim();
					}
				}
			} else {
				roman = "?";
			}			
			result.append(roman);
		}
		return result.toString().trim();
	}
	
	// longest match in the kana table starting at beginIndex
	private static int findEndIndex(String input, int beginIndex){
		// Tries the longest substring first and shrinks it, so with keys a and ab the input abc
		// matches ab. When nothing matches, a single character is consumed.
		int result = beginIndex + 1; 
		int len = input.length();
		for(int i = len; i > beginIndex; i--){
			String subStr = input.substring(beginIndex, i);
			if(defaultKanaDatabase.containsKey(subStr)){
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * Removes every occurrence of the given characters; null or empty input is returned unchanged.
	 */
	private static String cutString(String input, char[] shouldCutChars) {
		String result = input;
		if (input != null && input.length() > 0) {
			StringBuffer sb = new StringBuffer();
			int len = input.length();
			for (int i = 0; i < len; i++) {
				char ch = input.charAt(i);
				if (!contains(shouldCutChars, ch)) {
					sb.append(ch);
				}
			}
			result = sb.toString();
		}
		return result;
	}

	private static boolean contains(char[] chars, char ch) {
		boolean result = false;
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == ch) {
				result = true;
				break;
			}
		}
		return result;
	}

	private static void translate(String kana) {
		System.out.println(kana);
		System.out.println(kana2Roman(kana));
	}

	/**
	 * Prints sample kana strings, each followed by its romaji.
	 */
	public static void main(String[] args) {
		System.out.println("aa==="+Integer.toHexString(0XFF));
		initialize();
		translate(" Tv  y\u30d7\u30ed\u30b7 \u30b8\u30e3\u30b9   \u30c6\u30c3\u30d7aCTvy");
		translate("\u30d3\u30b8\u30cd\u30b9\u30de\u30f3");
		translate("\u3057\u304f\u306f\u3053\u3061\u3089\u306e\u30d5\u30a9\u30fc\u30e0\u307e\u305f\u306f\u304a");
		translate("\u30e1\u30a4\u30e4\u30fc\u30a2\u30bb\u30c3\u30c8\u30de \u30cd\u30fc\u30b8\u30e1\u30f3\u30c8\u3067\u306f");
		translate("\u30d5\u30eb\u30fc\u30c4\u306e \u30d5\u30a9\u30fc\u30e9\u30e0\u3093");
	}
}
