/*
 * Exercises PSBridge after init(): listing the image files of a folder, reading and updating
 * printer queue properties, and submitting a print job. The second test checks the exceptions for
 * a missing folder and a missing file.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PSBridgeTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void importsImagesUpdatesQueuesAndSubmits() throws Exception {
		PSBridge.init();
		File b = tmp.newFile("b.bmp");
		tmp.newFile("a.bmp");
		tmp.newFolder("sub");
		// Two files and one subfolder are created, and the expected count of two shows that the
		// subfolder is left out.
		String[][] images = PSBridge.importImages(tmp.getRoot().getPath());
		assertEquals(2, images.length);
		// Each row holds a file name and its path, and the expected order puts a.bmp before b.bmp
		// whatever the creation order.
		assertArrayEquals(new String[] { "b.bmp", b.getPath() }, images[1]);

		String[] keys = { "q1", "q2" };
		String[] properties = { "status", "priority", "name" };
		// Rows follow the order of the keys and columns follow the order of the properties; before
		// any update q2 reports status 1, priority 0 and an empty name.
		assertArrayEquals(new String[] { "1", "0", "" }, PSBridge.getPrinters(keys, properties)[1]);
		assertTrue(PSBridge.updateQueueStatus(new String[] { "q2" }, 0));
		assertTrue(PSBridge.updateQueuePriority(keys, 5));
		// Only q2 was given status 0, while both queues were given priority 5, so each update
		// changes only the keys it is passed.
		String[][] printers = PSBridge.getPrinters(keys, properties);
		assertArrayEquals(new String[] { "1", "5", "" }, printers[0]);
		assertArrayEquals(new String[] { "0", "5", "" }, printers[1]);

		assertTrue(PSBridge.submitPrintJob(b.getPath()));
	}

	@Test
	public void missingFolderAndMissingFileAreRefused() throws Exception {
		PSBridge.init();
		try {
			PSBridge.importImages(new File(tmp.getRoot(), "none").getPath());
			fail();
		} catch (PSBridgeException e) {
			assertEquals("image folder not found", e.getMessage());
		}
		try {
			PSBridge.submitPrintJob(new File(tmp.getRoot(), "none.bmp").getPath());
			fail();
		} catch (PrintServiceException e) {
			assertEquals("print image file not found", e.getMessage());
		}
	}
}
