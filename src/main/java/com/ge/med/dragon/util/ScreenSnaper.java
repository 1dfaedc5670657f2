/*
 * Declares a native call, implemented in ScreenSnaperDll, that saves the screen to a BMP path,
 * alongside status constants SUCCESS, FAIL and CANCEL.
 */
package com.ge.med.dragon.util;

public class ScreenSnaper {
    public static final int SUCCESS = 0;
    public static final int FAIL = -1;
    public static final int CANCEL = -2;

    static {
        System.loadLibrary("ScreenSnaperDll");
    }

    public static native int saveScreenToBMP(String path);

}
