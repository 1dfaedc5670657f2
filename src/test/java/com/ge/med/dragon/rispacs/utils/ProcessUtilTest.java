/*
 * Runs child shells through ProcessUtil. asyncExec returns the started Process with its error
 * stream merged into its output; syncExec returns only after the child ends, without throwing on a
 * nonzero exit status.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void asyncExecMergesTheChildsErrorsIntoItsOutput() throws Exception {
		Process child = ProcessUtil.asyncExec("sh", "-c", "echo out; echo err >&2");
		// The output is read to its end before waitFor, so the child cannot block on a full pipe.
		String output = IOUtils.toString(child.getInputStream(), "UTF-8");
		assertEquals(0, child.waitFor());
		assertEquals("out\nerr\n", output);
	}

	@Test
	public void syncExecWaitsForAChildThatFails() throws Exception {
		File done = new File(tmp.getRoot(), "done");
		// The file is touched only after the sleep, so it exists only if syncExec waited; exit 3
		// checks that a failing status does not throw.
		ProcessUtil.syncExec("sh", "-c", "sleep 0.3; touch '" + done.getPath() + "'; exit 3");
		assertTrue(done.exists());
	}
}
