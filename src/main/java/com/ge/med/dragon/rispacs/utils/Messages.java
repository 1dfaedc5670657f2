package com.ge.med.dragon.rispacs.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized labels from the messages bundle beside this class.
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ge.med.dragon.rispacs.utils.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * A key the bundle lacks gives !key! instead of an exception.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
