/*
 * Walks the scanner interface through one session: init, open the default scanner, set resolution,
 * rotation and frame type, scan to a file, save it as an image, and release. Scanning before any
 * scanner is open gives null, unsupported settings return false, and after release no scanner is
 * active.
 */
package com.ge.med.dragon.tools.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScanControllerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void opensSetsScansAndSaves() throws Exception {
		ScanController scanner = ScanController.getInstance();
		assertEquals(0, scanner.init());
		assertNull(ScanController.jniScan());
		// An unknown scanner name gives a nonzero status, where success is 0.
		assertTrue(ScanController.jniOpenScanner("missing") != 0);
		String name = ScanController.jniGetDefaultScanner();
		// Enumeration lists only the default scanner.
		assertArrayEquals(new String[] { name }, ScanController.jniEnumScanner());
		assertEquals(0, ScanController.jniOpenScanner(name));
		assertEquals(name, ScanController.jniGetActiveScanner());

		assertTrue(ScanController.jniSetResolution(100f));
		// 100 is an accepted resolution and 123 is not; likewise rotation 90 is accepted and 45
		// refused.
		assertFalse(ScanController.jniSetResolution(123f));
		assertTrue(ScanController.jniSetRotation(90));
		assertFalse(ScanController.jniSetRotation(45));
		assertTrue(ScanController.jniSetFrameType(2, 0f, 0f));
		// jniScan returns the path of the scanned file, which the test deletes itself.
		File scan = new File(ScanController.jniScan());
		File saved = new File(tmp.getRoot(), "saved.bmp");
		try {
			assertEquals(0, ScanController.jniSave(saved.getPath(), 0));
			BufferedImage image = ImageIO.read(saved);
			// With these settings the saved image must be 600 by 400 pixels.
			assertEquals(600, image.getWidth());
			assertEquals(400, image.getHeight());
		} finally {
			scan.delete();
			// Release runs in finally so a failed assertion still frees the scanner for later
			// tests.
			ScanController.jniRelease();
		}
		assertNull(ScanController.jniGetActiveScanner());
	}
}
