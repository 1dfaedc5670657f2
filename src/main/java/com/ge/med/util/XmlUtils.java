package com.ge.med.util;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * W3C DOM parsing and encoding detection for XML text.
 */
public final class XmlUtils {
	private static final Pattern ENCODING_PATTERN = Pattern
			.compile("^\\s*<\\?xml[^>]*?\\sencoding\\s*=\\s*[\"']([A-Za-z0-9._:-]+)[\"']");

	private XmlUtils() {
	}

	public static Document parseXmlFile(String xmlFile) throws ParserConfigurationException, SAXException,
			IOException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile));
	}

	/**
	 * The encoding named in the XML declaration, else the fallback.
	 */
	public static String detectEncoding(String xml, String fallback) {
		Matcher matcher = ENCODING_PATTERN.matcher(xml);
		return matcher.find() ? matcher.group(1) : fallback;
	}
}
