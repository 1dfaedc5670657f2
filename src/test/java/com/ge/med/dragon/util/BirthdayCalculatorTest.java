/*
 * Checks that BirthdayCalculator reads the birth date from both the 15-digit and the 18-digit ID
 * card number forms, and that it refuses a wrong length or an impossible date with the
 * INVALID_ID_CARD_NUMBER_FORMAT message.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ge.med.dragon.exception.CEInvalidParameterException;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class BirthdayCalculatorTest {

	@Test
	public void readsTheBirthdayOfOldAndNewCards() throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		// The 15-digit form holds a two-digit year in digits 7 to 12, "800101", and the test
		// expects it read as 1980-01-01.
		assertEquals(day.parse("19800101"), BirthdayCalculator.getBirthdayFromIdCardNo("110105800101123"));
		assertEquals(day.parse("19491231"), BirthdayCalculator.getBirthdayFromIdCardNo("11010519491231002X"));
	}

	@Test
	public void refusesAWrongFormAndAnImpossibleDate() {
		assertRefused("12345");
		// The length is right but the date reads as month 13 of 1990, so only the date check can
		// refuse it.
		assertRefused("110105199013010012");
	}

	private static void assertRefused(String number) {
		try {
			BirthdayCalculator.getBirthdayFromIdCardNo(number);
			fail(number);
		} catch (CEInvalidParameterException e) {
			assertEquals(BirthdayCalculator.INVALID_ID_CARD_NUMBER_FORMAT, e.getMessage());
		}
	}
}
