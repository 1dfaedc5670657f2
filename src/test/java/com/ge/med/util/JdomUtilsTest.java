/*
 * Checks that JdomUtils parses strings and files in the encoding named by their XML declaration,
 * and that external entities are not read while internal ones expand.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdomUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String XML = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><patient name=\"Ren\u00e9e\"/>";

	@Test
	public void parsesTextAndFilesInTheirDeclaredEncoding() throws Exception {
		assertEquals("Ren\u00e9e", JdomUtils.parseXmlString(XML).getRootElement().getAttributeValue("name"));
		File file = tmp.newFile("patient.xml");
		// The file is written in ISO-8859-1 to match its declaration, so the accented character
		// only comes back right if the parser follows the declared encoding.
		FileUtils.writeStringToFile(file, XML, "ISO-8859-1");
		assertEquals("Ren\u00e9e", JdomUtils.parseXmlFile(file.getPath()).getRootElement().getAttributeValue("name"));
	}

	@Test
	public void externalEntitiesAreNotReadWhileInternalOnesExpand() throws Exception {
		File secret = tmp.newFile("secret.txt");
		FileUtils.writeStringToFile(secret, "SECRET", "UTF-8");
		// The external entity points at a real file, yet the expected text "abin" is built from
		// "a", nothing for &s;, then "b", and "in" for &i;.
		String xml = "<!DOCTYPE r [<!ENTITY s SYSTEM \"" + secret.toURI() + "\"><!ENTITY i \"in\">]><r>a&s;b&i;</r>";
		assertEquals("abin", JdomUtils.parseXmlString(xml).getRootElement().getText());
	}
}
