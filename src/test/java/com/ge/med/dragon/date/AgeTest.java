/*
 * Checks Age's three comparisons. match compares fields only down to the smallest one the pattern
 * sets; equals and hashCode agree however the fields were filled in; compareTo ranks ages field by
 * field from years down.
 */
package com.ge.med.dragon.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AgeTest {

	@Test
	public void matchesDownToItsPrecision() {
		// A pattern with only the year set matches any month, day and hour within that year, and
		// never matches null.
		Age year = new Age();
		year.setAgeYear(3);
		assertTrue(year.match(new Age(3, 5, 1, 2)));
		assertFalse(year.match(new Age(4, 0, 0, 0)));
		assertFalse(year.match(null));

		Age month = new Age();
		month.setAgeYear(3);
		month.setAgeMonth(5);
		assertTrue(month.match(new Age(3, 5, 9, 9)));
		assertFalse(month.match(new Age(3, 6, 9, 9)));

		// The three-argument constructor sets precision to days, so the 20 hours in the candidate
		// are ignored.
		Age day = new Age(3, 5, 1);
		assertTrue(day.match(new Age(3, 5, 1, 20)));
		assertFalse(day.match(new Age(3, 5, 2, 0)));

		// With all four fields set, hours take part as well, so 2 hours does not match 3.
		assertFalse(new Age(3, 5, 1, 2).match(new Age(3, 5, 1, 3)));
	}

	@Test
	public void equalAgesShareTheirHashCode() {
		Age a = new Age(1, 2, 3, 4);
		Age b = new Age(1, 2, 3);
		b.setAgeHour(4);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertFalse(a.equals(new Age(1, 2, 3, 5)));
		assertEquals("1Y2M3D4H", a.toString());
	}

	@Test
	public void ordersEachFieldAboveTheSmallerOnes() {
		// Each field outweighs every amount of the smaller ones: 1 day beats 23 hours, and 1 month
		// beats 30 days 23 hours.
		assertTrue(new Age(0, 0, 1, 0).compareTo(new Age(0, 0, 0, 23)) > 0);
		assertTrue(new Age(0, 1, 0, 0).compareTo(new Age(0, 0, 30, 23)) > 0);
		assertTrue(new Age(1, 0, 0, 0).compareTo(new Age(0, 11, 30, 23)) > 0);
		assertEquals(0, new Age(2, 3, 4, 5).compareTo(new Age(2, 3, 4, 5)));
		// Comparing against something that is not an Age gives -1.
		assertEquals(-1, new Age().compareTo("2Y"));
	}
}
