/*
 * Checks that getAttributeList returns one map per element matched by the path, keyed by the
 * requested attribute names, and an empty list for a missing file.
 */
package com.ge.med.extend.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLReaderBaseTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsAttributeMapsOfTheMatchedElements() throws Exception {
		File config = tmp.newFile("workstation.xml");
		FileUtils.writeStringToFile(config, "<config><station name=\"CT1\" port=\"104\"/><station name=\"MR1\"/></config>",
				"UTF-8");
		List<String> attributes = Arrays.asList("name", "port");
		// The list follows document order: index 0 is CT1 and index 1 is MR1.
		List<Map<String, String>> stations = XMLReaderBase.getAttributeList(config.getPath(), "/config/station", attributes);
		assertEquals(2, stations.size());
		assertEquals("104", stations.get(0).get("port"));
		assertEquals("MR1", stations.get(1).get("name"));
		// MR1 has no port attribute, and the expected value is an empty string, not null.
		assertEquals("", stations.get(1).get("port"));
		// A missing file yields an empty list instead of an exception.
		assertTrue(XMLReaderBase.getAttributeList(new File(tmp.getRoot(), "none.xml").getPath(), "/config", attributes)
				.isEmpty());
	}
}
