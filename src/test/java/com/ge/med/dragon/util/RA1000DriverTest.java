/*
 * Covers RA1000Driver's exam open, close, window and session calls, and checks that a null
 * accession number ends with an exception instead of blocking. It also checks that RA1000Starter
 * writes a login and a flag into a shared-memory file.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class RA1000DriverTest {

	@Test
	public void opensExamsAndClosesThroughTheWorkerThread() {
		assertTrue(RA1000Driver.openExamByAccessionNumber("ACC1", true));
		// An empty accession number, like the empty array below, gives false rather than an
		// exception.
		assertFalse(RA1000Driver.openExamByAccessionNumber("", false));
		assertTrue(RA1000Driver.openExamsByAccessionNumber(new String[] { "ACC2", "ACC3" }, false));
		assertFalse(RA1000Driver.openExamsByAccessionNumber(new String[0], false));
		RA1000Driver.closeAllExams();
		RA1000Driver.show();
		RA1000Driver.hide();
		assertTrue(RA1000Driver.logout());
		assertTrue(RA1000Driver.exit());
	}

	/**
	 * The 10-second timeout turns a hang into a test failure; a NullPointerException is the
	 * expected outcome.
	 */
	@Test(timeout = 10000)
	public void aNullAccessionNumberFailsTheCallInsteadOfHanging() {
		try {
			RA1000Driver.openExamByAccessionNumber(null, false);
			fail();
		} catch (NullPointerException expected) {
			// the failed task's null result, unboxed
		}
		// This call must still succeed, so one failed request must not stop the driver from
		// serving later ones.
		assertTrue(RA1000Driver.openExamByAccessionNumber("ACC4", false));
	}

	@Test
	public void starterWritesTheLoginToSharedMemory() throws IOException {
		// The block is read from a file under /dev/shm, so the test needs a system that has that
		// folder; the finally deletes the file again.
		File shared = new File("/dev/shm/SharedMemoryWriter");
		try {
			RA1000Starter.LoginToDll("doctor", "s3cret");
			RA1000Starter.setFlag(0x0102);
			FileInputStream in = new FileInputStream(shared);
			byte[] block = IOUtils.toByteArray(in);
			in.close();
			// Each string field ends at a zero byte; the user name starts at offset 0, the
			// password at 128, and the flag at 256.
			assertEquals("doctor", field(block, 0));
			assertEquals("s3cret", field(block, 128));
			// setFlag(0x0102) is expected as bytes 2, 1, 0, 0: a 32-bit little-endian int with the
			// low byte 0x02 first.
			assertArrayEquals(new byte[] { 2, 1, 0, 0 }, new byte[] { block[256], block[257], block[258], block[259] });
		} finally {
			shared.delete();
		}
	}

	/**
	 * Collects bytes from offset up to the first zero byte and decodes them as UTF-8; it runs past
	 * the array if no zero byte follows.
	 */
	private static String field(byte[] block, int offset) {
		int end = offset;
		while (block[end] != 0) {
			end++;
		}
		return new String(block, offset, end - offset, Charset.forName("UTF-8"));
	}
}
