/*
 * Checks that FractionFormat parses "n/d" into a Fraction and formats it back, how null is
 * handled, and the NumberFormatException for a string with two slashes.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FractionFormatTest {

	@Test
	public void parsesAndFormatsFractions() {
		Fraction frac = FractionFormat.parse("3/4");
		assertEquals(3, frac.getNumerator());
		assertEquals(4, frac.getDenominator());
		assertEquals("3/4", FractionFormat.format(frac));
		// Parsing null yields a 0/0 fraction, while formatting null yields an empty string.
		assertEquals("0/0", FractionFormat.format(FractionFormat.parse(null)));
		assertEquals("", FractionFormat.format(null));
		try {
			FractionFormat.parse("1/2/3");
			fail();
		} catch (NumberFormatException e) {
			assertEquals("Invalide FractionFormat String: [1/2/3]", e.getMessage());
		}
	}
}
