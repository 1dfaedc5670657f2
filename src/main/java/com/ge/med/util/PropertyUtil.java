/*
 * Reads and writes java.util.Properties files. The value getter and setter both load the whole
 * file through readPropertiesFile on each call. The setter then rewrites the file in full through
 * writePropertiesFile. Those two value methods log any exception and return null, while the read
 * and write helpers let IOException propagate.
 */
package com.ge.med.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * Property file utility Class
 */
public final class PropertyUtil {
	private static final Logger LOGGER = Logger.getLogger(PropertyUtil.class);

	private PropertyUtil() {
		// Empty for util class
	}

	/**
	 * Get Property value
	 * 
	 * @return String, property value
	 */
	public static String getPropertyValue(String propFile, String propKey) {
		try {
			Properties property = readPropertiesFile(propFile);
			return property.getProperty(propKey);
		} catch (Exception e) {
			LOGGER.error("Error when getting property '" + propKey + "' from '" + propFile + "'.", e);
		}

		return null;
	}

	/**
	 * @return Object, old value
	 */
	public static Object setPropertyValue(String propFile, String propKey, String propValue) {
		try {
			LOGGER.info("Set property (" + propKey + ":" + propValue + ") to '" + propFile + "'.");
			Properties property = readPropertiesFile(propFile);
			// setProperty returns the previous value, or null for a new key, so a null result can
			// mean a new key as well as a logged failure.
			Object oldValue = property.setProperty(propKey, propValue);
			// store rewrites the whole file, writing an empty comment line and a date line;
			// earlier comments and key order are not kept.
			writePropertiesFile(propFile, property, "");

			return oldValue;
		} catch (Exception e) {
			LOGGER.error("Error when setting property '" + propKey + "' to '" + propFile + "'.", e);
		}

		return null;
	}

	/**
	 * read file
	 */
	public static Properties readPropertiesFile(String propFile) throws IOException {
		return readPropertiesFile(new File(propFile));
	}

	public static Properties readPropertiesFile(File propFile) throws IOException {
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(propFile);
			Properties properties = new Properties();
			properties.load(fin);

			return properties;
		} finally {
			// Runs after both success and failure; closeQuietly accepts the null stream left when
			// the file could not be opened.
			IOUtils.closeQuietly(fin);
		}
	}

	public static void writePropertiesFile(String propFile, Properties properties, String comments) throws IOException {
		FileOutputStream fout = null;
		try {
			// Opening the stream truncates the file before store runs, so a failing store leaves
			// it partly written.
			fout = new FileOutputStream(new File(propFile));
			properties.store(fout, comments);
		} finally {
			IOUtils.closeQuietly(fout);
		}
	}
}
