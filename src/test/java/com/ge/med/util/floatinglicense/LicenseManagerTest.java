/*
 * Loads the native library behind LicenseManager and checks that initialize, requestLicense and
 * releaseLicense return non-zero codes and that the licence limit reads 0, so no licence is
 * granted.
 */
package com.ge.med.util.floatinglicense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LicenseManagerTest {

	@Test
	public void everyLicenceRequestIsRefused() {
		System.loadLibrary("COLADLL");
		LicenseManager manager = new LicenseManager();
		assertTrue(manager.initialize("localhost", 7000) != 0);
		assertTrue(manager.requestLicense(1, 1) != 0);
		assertEquals(0, manager.getLicenseLimitNumber(1));
		assertTrue(manager.releaseLicense(1) != 0);
	}
}
