package com.ge.med.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Utility class for handling RIS/PACS tags
 *
 */
public final class TagHelper {
	private static Pattern validRISTagPattern;
	private static Pattern registerRISTagPattern;
	private static Pattern[] specialRISTagPatterns; // store the special patterns.
	private static Pattern psTagPattern;

	/**
	 * The format is prefix, ':', two 4-character groups, then an optional operator. For example,
	 * "e:0008,0050>=" matches. The ">=" case still matches, because matches() backtracks through
	 * the operator alternatives.
	 */
	private static final String validRisTagPatternStr = "(ert|eie|mywk|p|o|e|pi|psi|m|mt|md|du|r|fr|rp|ra|rd|dg|fp|ef|fc|qv|pv|sqc|sqcs|sqct|mc|esi|ri|st|pt|ps|gh|pid|eai|mh|ep|pj|fl|epr|pjr|fpr|apr|prt|scu|um):\\w{4},\\w{4}(\\*|!|<|>|#|>=|<=|&{2}|\\|{2})?";

	/**
	 * The same format as a valid tag, with an optional ":name:number" suffix. The accepted prefix
	 * list is different: it adds eps and rr and leaves out ra, fp, ef and others.
	 */
	private static final String registerRisTagPatternStr = "(p|o|e|pi|psi|m|mt|md|du|r|fr|rp|rd|dg|mc|esi|eps|ri|st|pt|gh|eai|mh|ep|pj|fl|epr|pjr|fpr|rr|apr|prt|scu|um|mywk):\\w{4},\\w{4}(\\*|!|<|>|#|>=|<=|&{2}|\\|{2})?(:\\w+:\\d+)?";

	// special
	private static final String specialRisTagPatternStr1 = ".*Tag(\\*|!|<|>|#|>=|<=|&{2}|\\|{2})?";
	/**
	 * In this form the ":name:number" suffix is required, for example "e:0008,0050:abc:3".
	 */
	private static final String specialRisTagPatternStr2 = "(p|o|e|pi|psi|m|mt|md|du|r|fr|rp|ra|rd|dg|fp|ef|fc|qv|pv|sqc|sqcs|sqct|mc|eps|pt|ps):\\w{4},\\w{4}:\\w+:\\d+";

	/**
	 * Only the fp, ef and fc prefixes count as PS tags.
	 */
	private static final String psTagPatternStr = "(fp|ef|fc):\\w{4},\\w{4}(\\*|!|<|>|#|>=|<=|&{2}|\\|{2})?";

	private TagHelper() {
	}

	/**
	 * Get the tag sign
	 *
	 * @param tag
	 * @return sign of the tag
	 */
	public static String getTagSign(String tag) {
		// If there is no ':', indexOf gives -1 and substring(0, -1) throws.
		int offset = tag.indexOf(":") + 1;
		return tag.substring(0, offset - 1);
	}

	/**
	 * Get the tag value
	 *
	 * @param tag
	 * @return value of the tag
	 */
	public static String getTagValue(String tag) {
		// The value is the 9 characters after the first ':', which is 4 + ',' + 4. For
		// "p:0010,0020*" this gives "0010,0020". Fewer than 9 characters after the colon throws.
		int offset = tag.indexOf(":") + 1;

		return tag.substring(offset, offset + 9);
	}

	/**
	 * Get the tag value with abbr flag
	 *
	 * @param tag
	 * @return abbr+value
	 */
	public static String getTagValueWithAbbr(String tag) {
		// For "p:0010,0020*" this gives "p:0010,0020", dropping any operator or suffix.
		String strings[] = tag.split(":");

		return strings[0] + ":" + getTagValue(tag);
	}

	public static boolean isValidRISTag(String tag) {
		Pattern pattern = getValidRISTagPattern();
		Matcher matcher = pattern.matcher(tag);
		return matcher.matches();
	}

	/**
	 * Compiled once on first use and then reused. Matching ignores case.
	 */
	private static Pattern getValidRISTagPattern() {

		if (validRISTagPattern == null) {
			validRISTagPattern = Pattern.compile(validRisTagPatternStr, Pattern.CASE_INSENSITIVE);
		}
		return validRISTagPattern;
	}

	public static boolean isValidRegisterRISTag(String tag) {
		Pattern pattern = getRegisterRISTagPattern();
		Matcher matcher = pattern.matcher(tag);
		return matcher.matches();
	}

	private static Pattern getRegisterRISTagPattern() {
		if (registerRISTagPattern == null) {
			registerRISTagPattern = Pattern.compile(registerRisTagPatternStr, Pattern.CASE_INSENSITIVE);
		}
		return registerRISTagPattern;
	}

	/**
	 * Return true if current tag is a special tag, such as PatientTag,ExamTag,OrderTag. etc.
	 *
	 * @param tag
	 * @return
	 */
	public static boolean isSpecialRISTag(String tag) {
		Pattern patterns[] = getSpecialRISTagPatterns();
		// A tag counts as special if either the "...Tag" form or the prefix-with-suffix form
		// matches.
		if (patterns[0].matcher(tag).matches() || patterns[1].matcher(tag).matches()) {
			return true;
		}
		return false;
	}

	// TO avoid the create of pattern twice.
	private static Pattern[] getSpecialRISTagPatterns() {
		if (specialRISTagPatterns == null) {
			Pattern[] temp = new Pattern[2];
			temp[0] = Pattern.compile(specialRisTagPatternStr1, Pattern.CASE_INSENSITIVE);
			temp[1] = Pattern.compile(specialRisTagPatternStr2, Pattern.CASE_INSENSITIVE);
			specialRISTagPatterns = temp;
		}
		return specialRISTagPatterns;

	}

	/**
	 * Return true if current tag is a PACS tag
	 *
	 * @param tag
	 * @return
	 */
	public static boolean isValidPACSTag(String tag) {
		// The last character must be a lowercase letter or '_', optionally followed by an
		// operator. Unlike the RIS patterns, this check is case-sensitive.
		return tag.matches(".*[a-z_](\\*|!|<|>|#|>=|<=)?");
	}

	/**
	 * Get pacs tag
	 *
	 * @param tag
	 * @return
	 */
	public static String getCPACTag(String tag) {
		// Returns the text before the first operator character, '*' included.
		return tag.split("\\*|!|<|>|#|>=|<=")[0];
	}

	public static boolean isPSTag(String tag) {
		Pattern pattern = getPsTagPattern();
		Matcher matcher = pattern.matcher(tag);
		return matcher.matches();
	}

	private static Pattern getPsTagPattern() {
		if (psTagPattern == null) {
			psTagPattern = Pattern.compile(psTagPatternStr, Pattern.CASE_INSENSITIVE);
		}
		return psTagPattern;
	}
}
