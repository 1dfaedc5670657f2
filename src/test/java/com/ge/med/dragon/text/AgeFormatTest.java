/*
 * Pins the output of each AgeFormat subclass on sample ages, the parsing in DefaultAgeFormat, and
 * the round trip from ChineseAgeFormat. The formats differ in which units they show and how they
 * pad them; smaller units are dropped, never rounded.
 */
package com.ge.med.dragon.text;

import static org.junit.Assert.assertEquals;

import com.ge.med.dragon.date.Age;

import org.junit.Test;

public class AgeFormatTest {

	@Test
	public void archiveFormatPadsEveryField() {
		// Years are padded to three digits and the other fields to two; all four fields always
		// appear.
		assertEquals("005Y03M00D00H", new ArchiveAgeFormat().format(new Age(5, 3, 0, 0)));
	}

	@Test
	public void dicomFormatShowsTheLargestUnitInThreeDigits() {
		AgeFormat format = new DICOMAgeFormat();
		// Only the largest nonzero unit appears, in three digits, so 45 years 2 months gives
		// "045Y".
		assertEquals("045Y", format.format(new Age(45, 2, 0, 0)));
		assertEquals("003M", format.format(new Age(0, 3, 1, 0)));
		assertEquals("004D", format.format(new Age(0, 0, 4, 7)));
	}

	@Test
	public void defaultFormatShowsTheLargestUnit() {
		AgeFormat format = new DefaultAgeFormat();
		assertEquals("7Y", format.format(new Age(7, 1, 1, 1)));
		assertEquals("2M", format.format(new Age(0, 2, 1, 0)));
		assertEquals("3D", format.format(new Age(0, 0, 3, 4)));
		assertEquals("5H", format.format(new Age(0, 0, 0, 5)));
	}

	@Test
	public void detailedFormatStartsAtTheLargestUnit() {
		AgeFormat format = new DetailedAgeFormat();
		// The output starts at the largest nonzero unit and then shows every smaller unit, zeros
		// included.
		assertEquals("1Y0M2D0H", format.format(new Age(1, 0, 2, 0)));
		assertEquals("3M1D2H", format.format(new Age(0, 3, 1, 2)));
		assertEquals("2D5H", format.format(new Age(0, 0, 2, 5)));
		assertEquals("7H", format.format(new Age(0, 0, 0, 7)));
	}

	@Test
	public void especialFormatAddsMonthsOnlyInTheFirstYear() {
		AgeFormat format = new EspecialAgeFormat();
		// At 3 years the months are dropped, at 1 year they are kept, and below a year the output
		// shows months and days.
		assertEquals("3Y", format.format(new Age(3, 5, 0, 0)));
		assertEquals("1Y6M", format.format(new Age(1, 6, 0, 0)));
		assertEquals("2M3D", format.format(new Age(0, 2, 3, 0)));
		assertEquals("9D", format.format(new Age(0, 0, 9, 0)));
	}

	@Test
	public void ymFormatShowsYearsWithMonths() {
		AgeFormat format = new YMAgeFormat();
		// Years come with months and days are dropped; below a year months appear alone, and below
		// a month days.
		assertEquals("2Y4M", format.format(new Age(2, 4, 1, 0)));
		assertEquals("4M", format.format(new Age(0, 4, 2, 0)));
		assertEquals("6D", format.format(new Age(0, 0, 6, 0)));
	}

	@Test
	public void parsesLatinAgesDigitsAndSkipsABadField() {
		AgeFormat format = new DefaultAgeFormat();
		// Lower-case unit letters are accepted, and missing units are zero.
		assertEquals(new Age(3, 2, 0, 0), format.parse("3y2m"));
		assertEquals(new Age(1, 2, 3, 4), format.parse("1Y2M3D4H"));
		// A bare number is read as years.
		assertEquals(new Age(45, 0, 0, 0), format.parse("45"));
		// A field whose number is not digits ("x") is skipped; 3Y and 5D are still read.
		assertEquals(new Age(3, 0, 5, 0), format.parse("3YxM5D"));
	}

	@Test
	public void chineseFormatWritesWhatParseReadsBack() {
		String written = new ChineseAgeFormat().format(new Age(30, 0, 0, 0));
		assertEquals("30\u5c81", written);
		assertEquals(30, new DefaultAgeFormat().parse(written).getAgeYear());
		// The default parser also reads the Chinese hour word.
		assertEquals(5, new DefaultAgeFormat().parse("5\u5c0f\u65f6").getAgeHour());
	}
}
