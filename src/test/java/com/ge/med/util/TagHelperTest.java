/*
 * Checks TagHelper's tag rules. A tag is an abbreviation, a colon and a group,element pair,
 * optionally followed by an operator such as >= or *; register tags add two more colon-separated
 * fields.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TagHelperTest {

	@Test
	public void validatesRisAndRegisterTags() {
		assertTrue(TagHelper.isValidRISTag("e:0008,0050>="));
		assertTrue(TagHelper.isValidRISTag("P:0010,0020"));
		// "zz" is not a known abbreviation, and the four-field form passes only
		// isValidRegisterRISTag, which refuses "ra".
		assertFalse(TagHelper.isValidRISTag("zz:0010,0020"));
		assertFalse(TagHelper.isValidRISTag("p:0010,0020:name:1"));
		assertTrue(TagHelper.isValidRegisterRISTag("p:0010,0020:name:1"));
		assertFalse(TagHelper.isValidRegisterRISTag("ra:0010,0020"));
	}

	@Test
	public void recognisesSpecialPacsAndPrintTags() {
		assertTrue(TagHelper.isSpecialRISTag("PatientTag"));
		// The four-field form counts as special, as does "PatientTag", while a plain two-field tag
		// does not.
		assertTrue(TagHelper.isSpecialRISTag("e:0008,0050:abc:3"));
		assertFalse(TagHelper.isSpecialRISTag("e:0008,0050"));
		assertTrue(TagHelper.isValidPACSTag("patient_name!"));
		// A lower-case PACS name passes and an upper-case one fails.
		assertFalse(TagHelper.isValidPACSTag("PATIENT"));
		// "fp" is accepted as a print tag abbreviation and "p" is not.
		assertTrue(TagHelper.isPSTag("fp:0001,0002#"));
		assertFalse(TagHelper.isPSTag("p:0001,0002"));
	}

	@Test
	public void splitsTagsIntoTheirParts() {
		// The trailing operator is dropped: getTagSign returns the part before the colon and
		// getTagValue returns the group,element pair.
		assertEquals("p", TagHelper.getTagSign("p:0010,0020*"));
		assertEquals("0010,0020", TagHelper.getTagValue("p:0010,0020*"));
		assertEquals("p:0010,0020", TagHelper.getTagValueWithAbbr("p:0010,0020:name:1"));
		// getCPACTag drops a trailing operator from a name that has no colon.
		assertEquals("study_date", TagHelper.getCPACTag("study_date>="));
		assertEquals("name", TagHelper.getCPACTag("name*"));
	}
}
