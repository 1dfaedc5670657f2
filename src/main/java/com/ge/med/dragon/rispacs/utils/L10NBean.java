package com.ge.med.dragon.rispacs.utils;

import com.ge.med.dragon.rispacs.exception.FileNameInvalidException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Localization utility class containing string escaping and filter
 * helper functions.
 */
public class L10NBean {
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(L10NBean.class);

	/** Constant that indicates file name is empty or invalid char */
	public static final String FILE_EMPTY_INVALID_CHAR = Messages.getString("L10NBean.FileEmptyInvalidChar"); //$NON-NLS-1$

	/** Constant that indicates file name is empty */
	public static final String FILE_NAME_EMPTY = Messages.getString("L10NBean.FileNameEmpty"); //$NON-NLS-1$

	/** Message logged for invalid parameters */
    private static final String INVALID_PARAMETER = Messages.getString("L10NBean.InvalidParameter"); //$NON-NLS-1$

	/**
	 * Place string for escaping
	 * 
	 * @param str - input string
	 * @return escaped string
	 */
	public static String escapeString(String str) {
		if (StringUtils.isEmpty(str)) {
			return ""; //$NON-NLS-1$
		}
		// The backslash must be escaped first, or the backslashes added before quotes would be
		// doubled.
		String newStr = replaceStr(str, "\\", "\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "\"", "\\\""); //$NON-NLS-1$ //$NON-NLS-2$
		return newStr;
	}

	/**
	 * Escape HTML special char to support. Escape some char to avoid the scripts affect other functionalities
	 * @param str input string
	 * @return String - filter by the string
	 */
	public static String escapeForHtml(String str) {

		if (StringUtils.isEmpty(str)) {
			return ""; //$NON-NLS-1$
		}

		// & goes first, otherwise the & inside later entities would be escaped again.
		String newStr = str.replaceAll("&", "&amp;"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("<", "&lt;");//&lt; //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll(">", "&gt;");//&gt; //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$

		return newStr;
	}

	/**
	 * Escape string for JavaScript. Current it's only escape \" chars.
	 * 
	 * @param str
	 *            The input string
	 * @return String The escaped string.
	 */
	public static String escapeForJS(String str) {
		if( str == null )
			return null;
		
		// In the replacement, "\\\\" is one literal backslash, so a quote " becomes \".
		return str.replaceAll("\"", "\\\\\""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Convert escaped HTML special chars back to normal chars.
	 * 
	 * @param str input string
	 * @return String - filter by the string
	 */
	public static String unEscapeForHtml(String str) {

		if (StringUtils.isEmpty(str)) {
			return ""; //$NON-NLS-1$
		}

		// &amp; is decoded last, so "&amp;lt;" decodes to "&lt;", the exact inverse of escaping.
		String newStr = str.replaceAll("&lt;", "<"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("&gt;", ">"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "&quot;", "\""); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$

		return newStr;
	}

	/**
	 * Place string to support for Xml file. some char can not be DispLay in xml file
	 * 
	 * @param str input string
	 * @return str - filter by the string
	 */
	public static String escapeForXml(String str) {

		if (StringUtils.isEmpty(str)) {
			return ""; //$NON-NLS-1$
		}

		// & goes first so that the entities added next are not escaped twice.
		String newStr = str.replaceAll("&", "&amp;"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("<", "&lt;");//&lt; //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll(">", "&gt;");//&gt; //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "'", "&apos;");//&apos; //$NON-NLS-1$ //$NON-NLS-2$

		return newStr;
	}

	/**
	 * Place Xml file's default char. when need to DisPlay as normal, need unEscape
	 * 
	 * @param str input string
	 * @return str - filter by the string
	 */
	public static String unEscapeForXml(String str) {

		if (StringUtils.isEmpty(str)) {
			return ""; //$NON-NLS-1$
		}

		String newStr = str.replaceAll("&lt;", "<"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("&gt;", ">"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "&quot;", "\""); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "&apos;", "'"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = newStr.replaceAll("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$

		return newStr;
	}

	/**
	 * 
	 * Replace string.
	 * 
	 * @param str -
	 *            input string
	 * @param orig -
	 *            original char
	 * @param replace -
	 *            new char
	 * @return String - filter by the string
	 */
	public static String replaceStr(String str, String orig, String replace) {
		// Null and empty input both give "", never null.
		if (str == null || str.length() <= 0) {
			return ""; //$NON-NLS-1$
		}
		int j = 0;
		StringBuilder newstr = new StringBuilder();
		while (j < str.length()) {
			// Matching restarts after the inserted text, so a replacement that contains orig is
			// not processed again.
			final String temp = str.substring(j, str.length());
			final int flag = temp.indexOf(orig);
			if (flag == -1) {
				newstr.append(temp);
				j = str.length();
			} else {
				newstr.append(temp.substring(0, flag)).append(replace);
				// An empty orig would match at 0 forever, so orig must be non-empty.
				j += (flag + orig.length());
			}
		}
		return newstr.toString();
	}

	/**
	 * Escape string for search need to build up the where clause phase
	 * 
	 * @param str -
	 *            input string
	 * @return String - filter by the string
	 */
	public static String escapeSearchString(String str) {
		if (StringUtils.isEmpty(str)) {
			LOGGER.warn(INVALID_PARAMETER);
			return ""; //$NON-NLS-1$
		}
		// The backslash is escaped first so the backslashes added for quotes are not doubled.
		String newStr = replaceStr(str, "\\", "\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
		newStr = replaceStr(newStr, "\"", "\\\""); //$NON-NLS-1$ //$NON-NLS-2$
		return newStr;
	}

	/**
	 * Escape string for Sql's Like statement. Note:Should pass the single str.
	 * Such as one field, one tag.
	 * 
	 * @param str
	 *            The input str like poly%.
	 * @return str Escaped string like poly\%.
	 */
	public static String escapeForSqlLikeField(final String str) {
		// escape the like wildcards %, _ and ?
		String result = escapeForSql(str); // it may contains (\) -> (\\)
		// The regex replacement "\\\\%" gives \% in the output.
		result = result.replaceAll("%", "\\\\%"); //$NON-NLS-1$ //$NON-NLS-2$
		result = result.replaceAll("_", "\\\\_"); //$NON-NLS-1$ //$NON-NLS-2$
		result = result.replaceAll("\\?", "\\\\?"); //$NON-NLS-1$ //$NON-NLS-2$
		// This runs after escapeForSql has doubled backslashes, so user \* has become \\*, which
		// this step turns back into a literal *.
		result = replaceAsterrisk2Percent(result); // * -> % till now.

		return result;
	}

	/**
	 * Replace Asterisk to Percent. An escaped asterisk (\\*) becomes a plain asterisk.
	 * 
	 * @param str
	 *            is asterisk char(\*) contains, such as c*b, c\\*b,
	 *            converted to c%b, c*b.
	 */
	public static String replaceAsterrisk2Percent(final String str) {
		final StringBuilder result = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			// Matches the three-character sequence \\* and emits *, skipping all three characters.
			if (str.charAt(i) == '\\' && i + 2 < str.length()
					&& str.charAt(i + 1) == '\\' && str.charAt(i + 2) == '*') {
				result.append("*"); //$NON-NLS-1$
				i = i + 2;
			} else if (str.charAt(i) == '*') {
				result.append("%"); //$NON-NLS-1$
			} else {
				result.append(str.charAt(i));
			}
		}
		return result.toString();
	}

	/**
	 * Return true if the str contains an asterisk char.
	 */
	public static boolean isContainsAsterrisk(final String str) {
		// Throws NullPointerException on null input.
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '*') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Note: The " char is not escaped.
	 * User input text should be added to sql through a prepared statement.
	 * @param str
	 *            - input string
	 * @return String - filter the string
	 */
	public static String escapeForSql(final String str) {
		if (str == null) {
			LOGGER.warn(INVALID_PARAMETER);
			return ""; //$NON-NLS-1$
		}
		// Both arguments are regexes or replacements, so four backslashes mean one backslash, and
		// each backslash becomes two.
		String result = str.replaceAll("\\\\", "\\\\\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
		result = result.replaceAll("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	/**
	 * validate file name , typedef - '*' '\' '/' '?' ':' '"' '<' '>' '|'
	 * @param input string
	 * @throws com.ge.med.dragon.rispacs.exception.FileNameInvalidException if file name is invalid. 
	 * throws constant if exception is thrown for empty file name , FILE_NAME_EMPTY ;
	 * throws constant if exception is thrown for file name contains invalid char , FILE_EMPTY_INVALID_CHAR
	 * This method uses static FILE_NAME_EMPTY and FILE_EMPTY_INVALID_CHAR fields
	 */
    public static void fileNameValidate(String str) throws  FileNameInvalidException{
		// A blank name made only of whitespace counts as empty.
		if (str == null || str.trim().length() == 0) {
			throw new FileNameInvalidException(FILE_NAME_EMPTY);
		}
		// Control characters and reserved device names are not checked here.
		if (str.indexOf("\\") > -1 || str.indexOf("/") > -1
				|| str.indexOf(":") > -1 || str.indexOf("*") > -1 
				|| str.indexOf("?") > -1 || str.indexOf("\"") > -1 
				|| str.indexOf("<") > -1 || str.indexOf(">") > -1 
				|| str.indexOf("|") > -1) {
			throw new FileNameInvalidException(FILE_EMPTY_INVALID_CHAR);
		}
	}
    
}
