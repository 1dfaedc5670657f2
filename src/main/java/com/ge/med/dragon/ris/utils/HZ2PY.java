/*
 * Converts Chinese characters in a string to pinyin syllables looked up in a properties resource,
 * with per-character overrides read from an editable file under ./config. The static tables are
 * filled lazily when HZ2PY_HZtoPYMulti first calls initialize, and updatePoly reloads only the
 * overrides. HZ2PY_HZtoPYWhole builds space-separated syllables and applies the letter-case style
 * held in upperType, while HZ2PY_HZtoPYFirst keeps one letter per character. All state is static
 * and shared by every caller.
 */
package com.ge.med.dragon.ris.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;



public class HZ2PY {
    private static final Logger LOGGER = Logger.getLogger(HZ2PY.class);
    private static final String SEPERATOR = " ";
    public static final String TYPE_LOWERCASE = "1";
    public static final String TYPE_UP_LOW_LETTER = "2";
    public static final String TYPE_UP_FIRST_LETTER = "3";
    public static final String TYPE_UPPERCASE = "4";
    /**
     * Used as a regular expression against a single character below 256, so it must be a valid
     * pattern.
     */
    private static final String CHINESE_POINT = Messages.getString("HZ2PY.ChinesePoint");
    private static final String CONFIG_POLYPHONE_DB = "./config/polyphoneDB";
    private static final String ERROR = "error";
    private static final String PINYIN_DB_PROPERTIES = "pinyinDB.properties";
	
    /**
     * Maps a one-character string to its toneless readings; it stays null until initialize runs.
     */
    private static Map<String, String[]> defaultPinyinDatabase;
    
    /**
     * Holds one preferred reading per character. When non-empty it takes precedence over the
     * default table, except in pop-up lookups.
     */
    private static Map<String, String> preferPolyPhoneticMap = new HashMap<String, String>(30);
    
    /**
     * Lowest and highest code of any table key, where 0 means not yet set. Characters outside this
     * range are reported as error.
     */
    private static int MAX_CODE;
    private static int MIN_CODE;
    private static String upperType = TYPE_LOWERCASE;

    /**
     * The resource is resolved relative to this class's package. Each value is a comma list such
     * as zhong1,zhong4; removing the last character of each item and collapsing duplicates leaves
     * the single reading zhong. An IOException is only logged and leaves the tables partly filled.
     */
    public static void initialize() {
		InputStream is = null;
		try {
			is = HZ2PY.class.getResourceAsStream(PINYIN_DB_PROPERTIES);
			Properties pairs = new Properties();
			pairs.load(is);
			defaultPinyinDatabase = new HashMap<String, String[]>(pairs.size());
			for (Object o : pairs.keySet()) {
				String chinese = (String) o;
				String[] pinyinItems = pairs.getProperty(chinese).split(",");
				// strip the trailing tone digit
				for (int i = 0; i < pinyinItems.length; i++) {
					pinyinItems[i] = pinyinItems[i].substring(0,
							pinyinItems[i].length() - 1);
				}
				if (pinyinItems.length > 1) {
					Set<String> tones = new HashSet<String>(Arrays
							.asList(pinyinItems));
					pinyinItems = tones.toArray(new String[tones.size()]);
				}
				defaultPinyinDatabase.put(chinese, pinyinItems);
				int codeNumber = chinese.charAt(0);
				if (MIN_CODE == 0 || MIN_CODE > codeNumber) {
					MIN_CODE = codeNumber;
				}
				if (MAX_CODE == 0 || MAX_CODE < codeNumber) {
					MAX_CODE = codeNumber;
				}
			}
			preferPolyPhoneticMap = getPolyPhonetic(preferPolyPhoneticMap);
		} catch (IOException e) {
			LOGGER.error(e.getMessage(), e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

    /**
     * Creates the file and its folder when missing, then reads lines of the form key,value,
     * skipping lines that have no comma or start with one. The original map is returned when the
     * file is empty. Once any line is read, the new table replaces the original, even if no line
     * was valid.
     */
    private static Map<String, String> getPolyPhonetic(Map<String, String> originTable) {
		Map<String, String> poly = originTable;
		try {
			Map<String, String> curTable = new HashMap<String, String>(30);
			File f = new File(CONFIG_POLYPHONE_DB);
			if (!f.exists() || f.isDirectory()) {
				if (!f.getParentFile().exists() && !f.getParentFile().mkdirs()) {
					throw new IOException("Failed to create folder : "
							+ f.getParentFile());
				}
				if (!f.createNewFile()) {
					throw new IOException("Failed to create file : "
							+ CONFIG_POLYPHONE_DB);
				}
			}
			BufferedReader br = new BufferedReader(new FileReader(CONFIG_POLYPHONE_DB));
			String homoString = "";
			while ((homoString = br.readLine()) != null) {
				int indexOfComma = homoString.indexOf(",");
				if (indexOfComma > 0) {
					curTable.put(homoString.substring(0, indexOfComma),
							homoString.substring(indexOfComma + 1));
				}
				poly = curTable;
			}
			br.close();
		} catch (IOException e) {
			LOGGER.error(e.getMessage(), e);
		}
		return poly;
	}

    /**
     * Uses the shared upperType set through setUpperCase.
     */
    public static String HZ2PY_HZtoPYWhole(String s) {
		return HZ2PY_HZtoPYWhole(s, upperType);
	}
    
    public static String HZ2PY_HZtoPYWholeNoFormatting(String s){
        return HZ2PY_HZtoPYWhole(s);
    }
    
    /**
     * Non-Chinese characters below 256 are buffered and emitted as one token before the next
     * recognised Chinese character or at the end. So "ab" followed by a character read as x gives
     * "ab x". Characters the tables cannot place become "?", and a null input gives an empty
     * string.
     */
    public static String HZ2PY_HZtoPYWhole(String s, String format) {
		if (s == null) {
			LOGGER
					.warn("HZ2PY receive a null string as input, return a blank string.");
			return "";
		}
		String pinYin = "";
		String otherString = "";
		boolean hasChinese = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= 256) {
				// A character inside the code range but missing from the table returns "?" here
				// rather than error. It is therefore emitted as " ?" and still counts as Chinese.
				if (!HZ2PY_HZtoPYWhole(c).equals(ERROR)) {
					if ("".equals(otherString)) {
						pinYin = pinYin + SEPERATOR + HZ2PY_HZtoPYWhole(c);
					} else {
						pinYin = pinYin + SEPERATOR + otherString
								+ SEPERATOR + HZ2PY_HZtoPYWhole(c);
						otherString = "";
					}
					hasChinese = true;
				} else if (c == '\u3000' || (c > 65280 && c < 65375)) {
					// full-width space or full-width ASCII
					pinYin = pinYin + SEPERATOR + SBC2DBC(c);
				} else {
					// Characters at or above 256 that are outside the table range and are not
					// full-width forms add a bare "?" with no separator.
					pinYin = pinYin + "?";
				}
			} else {
				// Printable ASCII and whitespace are kept as typed; other characters below 256 are
				// tested against the point pattern.
				if (new String(new char[] { c }).matches("[\\p{Graph}\\s]")) {
					otherString = otherString + c;
				} else if (new String(new char[] { c })
						.matches(CHINESE_POINT)) {
					pinYin = pinYin + SEPERATOR + ".";
				} else {
					pinYin = pinYin + "?";
				}
			}
		}
		pinYin = pinYin + SEPERATOR + otherString;
		// Case formatting applies only when at least one character resolved through the tables;
		// otherwise the text is only trimmed.
		if (hasChinese && isValidFormat(format)) {
			return formatLetterCase(pinYin.trim(), format);
		} else {
			return pinYin.trim();
		}
	}

    
    /**
     * Gives the first reading, which is the preferred one when an override exists, or error when
     * the character lies outside the table range.
     */
    public static String HZ2PY_HZtoPYWhole(char input) {
		return HZ2PY_HZtoPYMulti(input, false)[0];
	}
    
    
    /**
     * Keeps the first letter of each resolved character's reading. Among characters below 256,
     * only space, ASCII letters, digits and codes 123 to 255 survive, so "$" and "*" are dropped.
     * The result is uppercased unless upperType is 1, and the input must not be null.
     */
    public static String HZ2PY_HZtoPYFirst(String s, String separator) {
		String pinYin = "";
		String otherString = "";
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= 256) {
				if (!HZ2PY_HZtoPYWhole(c).equals(ERROR)) {
					if ("".equals(otherString)) {
						pinYin = pinYin
								+ HZ2PY_HZtoPYWhole(c).charAt(0);
					} else {
						pinYin = pinYin + otherString
								+ HZ2PY_HZtoPYWhole(c).charAt(0);
						otherString = "";
					}
				} else if (c == '\u3000' || (c > 65280 && c < 65375)) {
					pinYin = pinYin + SBC2DBC(c);
				} else {
					pinYin = pinYin + "?";
				}
			} else {
				if (c == ' '
						|| (c >= 'A' && c <= 'Z')
						|| (c >= 'a' && c <= 'z')) {
					otherString = otherString + c;
				} else if (c >= '0' && c <= '9') {
					otherString = otherString + c;
				} else if (c >= 123 && c <= 255) {
					otherString = otherString + c;
				}
			}
		}
		pinYin = pinYin + otherString;
		if (!TYPE_LOWERCASE.equalsIgnoreCase(getUpperType())) {
			pinYin = pinYin.toUpperCase();
		}
		return pinYin.trim();
	}

    public static String getUpperType() {
		return upperType;
	}

	/**
	 * Any value other than 1 to 4, null included, falls back to lowercase.
	 */
	public static void setUpperCase(String value) {
		if (!isValidFormat(value)) {
			value = TYPE_LOWERCASE;
		}
		HZ2PY.upperType = value;
	}
	
	private static boolean isValidFormat(String value) {
		return TYPE_LOWERCASE.equals(value)
				|| TYPE_UP_LOW_LETTER.equals(value)
				|| TYPE_UP_FIRST_LETTER.equals(value)
				|| TYPE_UPPERCASE.equals(value);
	}

	/**
	 * With isPopUp true the overrides are skipped, so every default reading is returned. The
	 * returned array is the one stored in the table, so callers must not change it.
	 */
	public static String[] HZ2PY_HZtoPYMulti(char input, boolean isPopUp) {
		String[] pinyinItems;
		if (defaultPinyinDatabase == null || defaultPinyinDatabase.size() == 0) {
			initialize();
		}
		String inputStr = input + "";
		if (input < MIN_CODE || input > MAX_CODE) {
			pinyinItems = new String[] { ERROR };
		} else if (!isPopUp && !preferPolyPhoneticMap.isEmpty()
				&& preferPolyPhoneticMap.containsKey(inputStr)) {
			pinyinItems = new String[] { preferPolyPhoneticMap.get(inputStr) };
		} else if (defaultPinyinDatabase.containsKey(inputStr)) {
			pinyinItems = defaultPinyinDatabase.get(inputStr);
		} else {
			pinyinItems = new String[] { "?" };
		}
		return pinyinItems;
	}

	/**
	 * Rereads the override file; an empty file keeps the current map.
	 */
	public static void updatePoly() {
		preferPolyPhoneticMap = getPolyPhonetic(preferPolyPhoneticMap);
	}

	/**
	 * Type 2 capitalises the first two space-separated tokens with one space between them and
	 * appends the rest lowercased with no separator, so "zhang san feng" becomes "Zhang Sanfeng".
	 * Type 3 gives "Zhang San Feng", and unknown types lowercase everything.
	 */
	public static String formatLetterCase(String str, String type) {
		if (TYPE_LOWERCASE.equalsIgnoreCase(type)) {
			str = str.toLowerCase();
		} else if (TYPE_UP_LOW_LETTER.equalsIgnoreCase(type)) {
			String strItems[] = str.split(SEPERATOR);
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < strItems.length; i++) {
				if (i == 1) {
					sb.append(SEPERATOR);
				}
				if (i <= 1) {
					sb.append(UpperFirstStr(strItems[i]));
				} else {
					sb.append(strItems[i].toLowerCase());
				}
			}
			str = sb.toString();
		} else if (TYPE_UP_FIRST_LETTER.equalsIgnoreCase(type)) {
			String strItems[] = str.split(SEPERATOR);
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < strItems.length; i++) {
				if (i > 0) {
					sb.append(SEPERATOR);
				}
				sb.append(UpperFirstStr(strItems[i]));
			}
			str = sb.toString();
		} else if (TYPE_UPPERCASE.equalsIgnoreCase(type)) {
			str = str.toUpperCase();
		} else {
			str = str.toLowerCase();
		}
		return str;
	}

	/**
	 * Null gives an empty string; otherwise the first character is uppercased and the rest
	 * lowercased.
	 */
	public static String UpperFirstStr(String str) {
		String target = "";
		if (str == null) {
			target = "";
		} else {
			if (str.length() <= 1) {
				target = str.toUpperCase();
			} else {
				target = str.substring(0, 1).toUpperCase()
						+ str.substring(1, str.length()).toLowerCase();
			}
		}
		return target;
	}

	/**
	 * Full-width forms U+FF01 to U+FF5E sit 0xFEE0 (65248) above their ASCII counterparts, so
	 * U+FF21 becomes A. The ideographic space becomes a plain space and then, through trim, an
	 * empty string.
	 */
	private static String SBC2DBC(char c) {
		if (c == '\u3000') {
			c = ' ';
		}
		if (c > 65280 && c < 65375) {
			c -= 65248;
		}
		return new String(new char[] { c }).trim();
	}
	
	

	/**
	 * Counts the codes in the table range that have no reading and prints that count, then prints
	 * a sample string and its conversion.
	 */
	public static void main(String[] args) {
		initialize();
		setUpperCase(TYPE_LOWERCASE);
		Properties errors = new Properties();
		for( int i = MIN_CODE; i <= MAX_CODE; i++ ){
			String py = HZ2PY_HZtoPYWhole((char)i);
			if( "?".equals(py) ){
				errors.put(Integer.toHexString(i), ((char)i) + "");
			}
		}
		System.out.println(errors.size());
		String sa = "\u80f6\u7247\u8d39$5*7\u5be6\u9a57\u8a66CT\u9a57testaaa\u6206\u838a\u58f5\u8358\uc750\uc751\uc752";
		String ca = HZ2PY_HZtoPYWhole(sa);
		System.out.println(sa);
		System.out.println(ca);
	}
}
