/*
 * Checks that PropertyUtil and PropertiesConfigurationUtil write a property to a file and read it
 * back, and that a file written by one can be read by the other.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void setsAndReadsBackAProperty() throws Exception {
		String file = tmp.newFile("app.properties").getPath();
		// setPropertyValue returns the previous value: null for a new key, then "alpha" when
		// "beta" overwrites it.
		assertNull(PropertyUtil.setPropertyValue(file, "host", "alpha"));
		assertEquals("alpha", PropertyUtil.setPropertyValue(file, "host", "beta"));
		assertEquals("beta", PropertyUtil.getPropertyValue(file, "host"));
		// A missing file gives null rather than an exception, and it does so for both utilities.
		assertNull(PropertyUtil.getPropertyValue(new File(tmp.getRoot(), "none").getPath(), "host"));
	}

	@Test
	public void setsAndReadsBackThroughCommonsConfiguration() throws Exception {
		String file = tmp.newFile("conf.properties").getPath();
		PropertiesConfigurationUtil.setPropertyValue(file, "port", "7001");
		assertEquals("7001", PropertiesConfigurationUtil.getPropertyValue(file, "port"));
		// Reading through PropertyUtil shows that the file written through Commons Configuration
		// is a plain properties file.
		assertEquals("7001", PropertyUtil.getPropertyValue(file, "port"));
		assertNull(PropertiesConfigurationUtil.getPropertyValue(new File(tmp.getRoot(), "none").getPath(), "port"));
	}
}
