package com.ge.med.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.commons.io.input.XmlStreamReader;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * JDOM XML工具类
 */
public class JdomUtils {
	private static Logger log = Logger.getLogger(JdomUtils.class);

	/**
	 * Answers every external entity, the external DTD subset included, with empty input, so the
	 * parser reads nothing outside the document.
	 */
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}
	};

	/**
	 * parse XML string
	 */
	public static Document parseXmlString(String xmlString) throws JDOMException, IOException {
		try {

			// The encoding named in the text is used to turn the string back into bytes, so the
			// parser's declared and actual encodings agree; UTF-8 is the fallback.
			String encoding = XmlUtils.detectEncoding(xmlString, "UTF-8");

			// Non-validating builder with external entity resolution switched off for both general
			// and parameter entities.
			SAXBuilder builder = new SAXBuilder(false);
			builder.setIgnoringElementContentWhitespace(true);
			// do not resolve external entities: SAXBuilder sets external-general-entities itself
			// from its expandEntities setting, so the resolver is what keeps them out
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setEntityResolver(NO_EXTERNAL_ENTITIES);

			// The stream is not closed here; it wraps an in-memory reader only.
			InputStream inputStream = new ReaderInputStream(new StringReader(xmlString), encoding);
			InputSource inputSource = new InputSource(inputStream);
			inputSource.setEncoding(encoding);
			return builder.build(inputSource);

		} catch (JDOMException e) {
			log.error("Failed parse XML:" + xmlString, e);
			throw e;
		} catch (IOException e) {
			log.error("Failed parse XML:" + xmlString, e);
			throw e;
		}
	}

	/**
	 * parse XML file
	 */
	public static Document parseXmlFile(String xmlFile) throws JDOMException, IOException {
		return parseXmlFile(new File(xmlFile));
	}

	/**
	 * parse XML File
	 */
	public static Document parseXmlFile(File xmlFile) throws JDOMException, IOException {

		try {
			SAXBuilder builder = new SAXBuilder(false);
			builder.setIgnoringElementContentWhitespace(true);
			// do not resolve external entities (the resolver keeps out the general ones, as above)
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setEntityResolver(NO_EXTERNAL_ENTITIES);

			// XmlFile
			XmlStreamReader xmlStreamReader = new XmlStreamReader(xmlFile);
			InputSource inputSource = new InputSource(xmlStreamReader);
			inputSource.setEncoding(xmlStreamReader.getEncoding());

			return builder.build(inputSource);
		} catch (JDOMException e) {
			log.error("Failed parse XML file:" + xmlFile, e);
			// Logs the whole file on failure; when the file itself cannot be read this call throws
			// a new IOException that replaces the original one.
			log.error("XML file content:\n" + FileUtils.readFileToString(xmlFile));
			throw e;
		} catch (IOException e) {
			log.error("Failed parse XML file:" + xmlFile, e);
			log.error("XML file content:\n" + FileUtils.readFileToString(xmlFile));
			throw e;
		}
	}

}
