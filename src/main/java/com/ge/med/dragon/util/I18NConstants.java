/*
 * Names the GBK charset for shared use; the class cannot be instantiated.
 */
package com.ge.med.dragon.util;

public final class I18NConstants {

    public static final String CHARSET_NAME_GBK = "GBK";

    private I18NConstants() {
    }
}
