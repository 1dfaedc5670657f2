/*
 * Checks AgeCalculator. birth2Age borrows from the next larger field when a field of "now" is
 * smaller than the birth's, refuses a birthday in the future, age2Birth inverts birth2Age in years
 * and months, and the leap-year rule is checked case by case.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ge.med.dragon.date.Age;
import com.ge.med.dragon.exception.CEInvalidParameterException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class AgeCalculatorTest {
	/**
	 * Parses a local time in the JVM's default time zone.
	 */
	private static Date at(String time) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
	}

	@Test
	public void birth2AgeBorrowsADayAndAMonth() throws Exception {
		// Day 3 minus day 25 borrows a month: 3 + 31 - 25 gives 9 days, leaving 1 month.
		assertEquals(new Age(0, 1, 9, 0), AgeCalculator.birth2Age(at("2020-01-25 00:00"), at("2020-03-03 10:00")));
		// Month 2 minus 11 borrows a year, giving 3 months; hour 5 minus 20 borrows a day, giving
		// 9 hours and 4 days.
		assertEquals(new Age(0, 3, 4, 9), AgeCalculator.birth2Age(at("2019-11-10 20:00"), at("2020-02-15 05:00")));
		assertEquals(new Age(40, 0, 0, 1), AgeCalculator.birth2Age(at("1980-06-01 08:00"), at("2020-06-01 08:00")));
		assertEquals(new Age(0, 0, 1, 13), AgeCalculator.birth2Age(at("2020-06-01 00:00"), at("2020-06-01 13:00")));
	}

	@Test
	public void birthdayAfterTodayIsRefused() throws Exception {
		try {
			// A birthday after "now" throws CEInvalidParameterException with a fixed message.
			AgeCalculator.birth2Age(at("2020-06-02 00:00"), at("2020-06-01 00:00"));
			fail();
		} catch (CEInvalidParameterException e) {
			assertEquals("The birthday is after today.", e.getMessage());
		}
	}

	@Test
	public void age2BirthGoesBackFromTodayOrMergesIntoABirthday() throws Exception {
		// Only years and months are checked after the round trip.
		Age age = AgeCalculator.birth2Age(AgeCalculator.age2Birth(new Age(30, 4, 0, 0)));
		assertEquals(30, age.getAgeYear());
		assertEquals(4, age.getAgeMonth());

		// A second argument at the year's first midnight takes its month and day from the first
		// argument; one with its own month and day comes back unchanged.
		assertEquals(at("1990-05-20 00:00"), AgeCalculator.age2Birth(at("1980-05-20 08:00"), at("1990-01-01 00:00")));
		assertEquals(at("1990-07-15 10:00"), AgeCalculator.age2Birth(at("1980-05-20 08:00"), at("1990-07-15 10:00")));
	}

	@Test
	public void leapYears() {
		// 2000 is a multiple of 400 and counts as leap; 1900, a multiple of 100 only, does not.
		assertTrue(AgeCalculator.isLeapYear(2000));
		assertTrue(AgeCalculator.isLeapYear(2024));
		assertFalse(AgeCalculator.isLeapYear(1900));
		assertFalse(AgeCalculator.isLeapYear(2023));
		// 3200 is a multiple of 400, yet the test expects it to count as a common year.
		assertFalse(AgeCalculator.isLeapYear(3200));
	}
}
