package com.ge.med.dragon.rispacs.utils;

/**
 * Constants for XML elements
 */
public final class CEXMLConstants {

    private CEXMLConstants() {
    }
    
    /** XML declaration prefix */
    public static final String XML_PREFIX = "<?xml version='1.0' encoding='utf-8' ?>"; //$NON-NLS-1$
    
    /** XML opening tag */
    public static final String XML_FIELDS_PREFIX = "<fields>"; //$NON-NLS-1$
    
    /** XML closing tag */
    public static final String XML_FIELDS_SUFFIX = "</fields>"; //$NON-NLS-1$
    
    /** XML column opening tag */
    public static final String XML_COLUMN_NAME = "<column name="; //$NON-NLS-1$
    
    /** XML value tag */
    public static final String XML_COLUMN_VALUE = "value="; //$NON-NLS-1$
    
    /** XML single closing tag, used to close column opening tag only */
    public static final String XML_CLOSING_TAG = "/>"; //$NON-NLS-1$
    
    /** XML name */
    public static final String XML_NAME = "name"; //$NON-NLS-1$
    
    /** XML value */
    public static final String XML_VALUE = "value"; //$NON-NLS-1$
    
    /** XML column */
    public static final String XML_COLUMN = "column"; //$NON-NLS-1$
    
    /** Constant that indicates "more than" operation */
    public static final String IS_MORE_THAN = "&gt;"; //$NON-NLS-1$
    
    /** Constant that indicates "more than or equal to" operation */
    public static final String IS_MORE_THAN_OR_EQUAL_TO = "&gt;="; //$NON-NLS-1$
    
    /** Constant that indicates "less than" operation */
    public static final String IS_LESS_THAN = "&lt;"; //$NON-NLS-1$
    
    /** Constant that indicates "less than or equal to" operation */
    public static final String IS_LESS_THAN_OR_EQUAL_TO = "&lt;="; //$NON-NLS-1$
    
}
