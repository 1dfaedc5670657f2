/*
 * Checks the UID layout: the fixed root 1.2.840.113619.186, then the customer id passed to
 * instance, then a 17-digit timestamp starting with 20, then a three-digit random part with no
 * leading zero.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeIdUIDGeneratorTest {

	@Test
	public void uidIsRootImplementationCustomerTimeAndRandom() {
		String uid = TimeIdUIDGenerator.instance("5").generateInstanceUID();
		assertTrue(uid, uid.matches("1\\.2\\.840\\.113619\\.186\\.5\\.20\\d{15}\\.[1-9]\\d{2}"));
	}
}
