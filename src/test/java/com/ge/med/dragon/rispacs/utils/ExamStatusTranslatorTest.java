/*
 * Checks both directions of ExamStatusTranslator: raw codes map to English labels and labels map
 * back to codes. An unknown label yields an empty string, not null.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExamStatusTranslatorTest {

	@Test
	public void translatesRawCodesAndLabelsBothWays() {
		assertEquals("Approved", ExamStatusTranslator.getStatus("6"));
		assertEquals("Refused", ExamStatusTranslator.getStatus("7"));
		assertEquals("0", ExamStatusTranslator.getRawStatus("Applied"));
		// The DISTRIBUTED constant is a label and maps back to code "9".
		assertEquals("9", ExamStatusTranslator.getRawStatus(ExamStatusTranslator.DISTRIBUTED));
		assertEquals("", ExamStatusTranslator.getRawStatus("no such status"));
	}
}
