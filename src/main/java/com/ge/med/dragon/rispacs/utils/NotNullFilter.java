package com.ge.med.dragon.rispacs.utils;

/**
 * Not Null Filter, this can avoid NullPointerException to happen when calling toString() of a null object
 */
public class NotNullFilter {

	/**
	 * Check the object. If it is null, then return empty String.
	 * otherwise return its toString() value.
	 * @param obj to be checked against null
	 * @return returns a blank string if null.
	 */
	public static String assertNotNull(final Object obj){
		// Never returns null unless obj.toString() itself returns null.
		return obj == null? "" : obj.toString(); //$NON-NLS-1$
	}
	/**
	 * Check the String object. If it is null, then return empty String
	 * otherwise return the String itself.
	 * @param str to be checked. 
	 * @return returns a blank string if null.
	 */
	public static String assertStringNotNull(final String str){
		return str == null? "" : str; //$NON-NLS-1$
	}
}
