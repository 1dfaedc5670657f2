/*
 * Stores studies through the shared RAClientSingleton, reads them back by UID or by query, and
 * checks the side effects through PACSDriver's static calls. Tags are written DCM plus the DICOM
 * group and element; each answer joins the requested values with ';' in the order the tags were
 * asked.
 */
package com.ge.med.dragon.ris.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ge.med.dragon.util.PACSDriver;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * Every call runs on PACSDriver's worker thread against the viewer stand-in in stubs/; the
 * worker reads CAL_HOME (C:\CAL, set by the build) through the reg stand-in first.
 */
public class RAClientSingletonTest {
	private static final String[] STUDY_TAGS = { "DCM00100020", "DCM00100010", "DCM00080050", "DCM00081030" };
	/**
	 * getInstance gives one shared client, so studies stored by one test can remain for the
	 * others; each test therefore uses its own UIDs.
	 */
	private final RAClientSingleton client = RAClientSingleton.getInstance();

	private void store(String suid, String patientId) {
		assertTrue(client.setStudyData(suid, STUDY_TAGS, new String[] { patientId, "Wang^Wu", "ACC-" + suid, "CT head" }));
	}

	@Test
	public void storedStudyIsFoundByUidAndByQuery() {
		store("1.2.3", "P1");
		store("1.2.4", "P2");
		// DCM0020000D, the study instance UID, is answered from the UID itself even though it was
		// never stored as a tag value.
		assertEquals("Wang^Wu;1.2.3", client.readStudyBySUID(new String[] { "DCM00100010", "DCM0020000D" }, "1.2.3"));
		// Querying with "P2" returns only the study stored under patient ID P2, with the values in
		// the order its tags were requested.
		assertArrayEquals(new String[] { "P2;1.2.4;ACC-1.2.4" },
				client.readStudyList(new String[] { "DCM00100020", "DCM0020000D", "DCM00080050" }, new String[] { "P2" }));
		assertTrue(client.setStudyStatus("1.2.3", "READ"));
		assertEquals("1;CT head;0;0;;0;", PACSDriver.GetMaxSeriesInfo("1.2.3"));
	}

	@Test
	public void submitQueuesASendJobAndViewOpensAWindow() {
		store("2.1", "P3");
		assertTrue(client.submitStudy("ARCHIVE", "2.1", "ACC-2.1", "1"));
		String[] jobs = PACSDriver.QuerySendJobs();
		// The newest send job is last in QuerySendJobs, written as patient ID, name, accession,
		// description and UID.
		assertEquals("P3;Wang^Wu;ACC-2.1;CT head;2.1", jobs[jobs.length - 1]);

		client.View(new String[] { "2.1", "unknown" }, "1+1+0+0", 2, "");
		// Of the two UIDs passed to View, only the stored one ends up among the selected image
		// UIDs.
		assertArrayEquals(new String[] { "2.1" }, PACSDriver.GetSelectedImageUIDs());
		assertEquals("C:\\CAL", PACSDriver.GetDragonViewRoot());
	}

	@Test
	public void deletedStudyAndAQueryWithoutUidGiveNull() {
		store("3.1", "P4");
		client.deleteStudy("3.1");
		assertNull(client.readStudyBySUID(new String[] { "DCM0020000D" }, "3.1"));
		// This query asks for no UID tag, so it gives null whether or not another test has stored
		// 1.2.3.
		assertNull(client.readStudyBySUID(new String[] { "DCM00100010" }, "1.2.3"));
		// A deleted study reports 0 in the first field, where a stored one reports 1.
		assertEquals("0;;0;0;;0;", PACSDriver.GetMaxSeriesInfo("3.1"));
	}

	/**
	 * A null argument must make the call fail on the worker thread rather than block it; the
	 * timeout turns a hang into a failure, and the later calls show the worker still answers.
	 */
	@Test(timeout = 10000)
	public void aNullArgumentFailsTheCallInsteadOfHanging() {
		client.deleteStudy(null);
		assertEquals("", PACSDriver.GetMaxSeriesInfo(null));
		assertEquals("C:\\CAL", PACSDriver.GetDragonViewRoot());
	}

	@Test
	public void aRegistryLineWithoutADrivePathGivesNoValue() throws Exception {
		// The reg stand-in answers PATH from the environment, a list of Unix paths.
		Method getEnvVariable = PACSDriver.class.getDeclaredMethod("getEnvVariable", String.class);
		// getEnvVariable is private, so it is opened through reflection and called on the shared
		// driver.
		getEnvVariable.setAccessible(true);
		assertNull(getEnvVariable.invoke(PACSDriver.getInstance(), "PATH"));
	}
}
