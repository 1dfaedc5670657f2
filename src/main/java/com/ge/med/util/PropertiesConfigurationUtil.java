/*
 * Reads and writes single keys in a properties file through Commons Configuration. Each call loads
 * a fresh configuration, so nothing is cached between calls. Configuration errors are logged,
 * never thrown.
 */
package com.ge.med.util;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.log4j.Logger;

public class PropertiesConfigurationUtil {
	private static final Logger logger = Logger.getLogger(PropertiesConfigurationUtil.class);
	
	public static String getPropertyValue(String propFile, String propKey) {
        try {
            // A load failure returns null, the same result as a missing key, so a caller cannot
            // tell the two cases apart.
            PropertiesConfiguration propertyConfiguration = new PropertiesConfiguration(propFile);
            return propertyConfiguration.getString(propKey);
        } catch ( ConfigurationException e) {
            logger.error( "Error when getting property '" + propKey + "' from '" + propFile + "'.", e);
        }
        return null;
    }
	
	public static void setPropertyValue(String propFile, String propKey, String propValue) {
        try {
            logger.info("Set property (" + propKey + ":" + propValue + ") to '" + propFile +"'.");
            PropertiesConfiguration propertyConfiguration = new PropertiesConfiguration(propFile);
            propertyConfiguration.setProperty(propKey, propValue);
            // save writes back to the file the configuration was loaded from, with the new value
            // replacing any earlier one.
            propertyConfiguration.save();
        } catch (ConfigurationException e) {
            logger.error( "Error when setting property '" + propKey + "' to '" + propFile + "'.", e);
        }
    }

}
