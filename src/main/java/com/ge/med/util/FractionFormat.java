/*
 * Converts between Fraction objects and "numerator/denominator" text; for two parseable integers,
 * format reverses parse.
 */
package com.ge.med.util;

public class FractionFormat {
	/**
	 * @exception NumberFormatException
	 *                If the string does not contain parseable integers.
	 */
	public static Fraction parse(String str) throws NumberFormatException {
		// A null string gives 0/0 instead of an error. "3/4" gives 3/4, while "3", "3/" and
		// "1/2/3" throw, since split drops trailing empty parts.
		if (str == null) {
			return new Fraction(0, 0);
		}
		String[] nums = str.split("/");
		if (nums.length != 2) {
			throw new NumberFormatException("Invalide FractionFormat String: [" + str + "]");
		}
		return new Fraction(Integer.parseInt(nums[0]), Integer.parseInt(nums[1]));
	}

	public static String format(Fraction frac) {
		if (frac == null) {
			return "";
		}

		return "" + frac.getNumerator() + "/" + frac.getDenominator();
	}

}
