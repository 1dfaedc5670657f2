/*
 * Checks TableMap lookups in both directions between a table abbreviation and its full name.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableMapTest {

	@Test
	public void convertsBetweenAbbreviationAndTableName() {
		assertEquals("ProcedureStepInfo", TableMap.abbrToFull("PSI"));
		// An empty or unknown input gives an empty string, and the full-name lookup is
		// case-sensitive.
		assertEquals("", TableMap.abbrToFull(""));
		assertEquals("", TableMap.abbrToFull("zz"));
		assertEquals("e", TableMap.getTableAbbrByTableFullName("ExamInfo"));
		assertEquals("", TableMap.getTableAbbrByTableFullName("examinfo"));
	}
}
