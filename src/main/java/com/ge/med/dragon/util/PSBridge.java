/*
 * Declares static native print-service operations implemented in the PSBridge library, which loads
 * when the class initializes. Failures are reported through PSBridgeException and, for queue
 * updates and job submission, also PrintServiceException.
 */
package com.ge.med.dragon.util;

public class PSBridge {
    static {
        System.loadLibrary("PSBridge");
    }

    public static native String[][] importImages(String folderPath) throws PSBridgeException;

    public static native boolean updateQueueStatus(String[] queueKeys, int enabled) throws PrintServiceException,
            PSBridgeException;

    public static native boolean updateQueuePriority(String[] queueKeys, int priority) throws PrintServiceException,
            PSBridgeException;

    public static native void init() throws PSBridgeException;

    public static native String[][] getPrinters(String[] queueKeys, String[] properties) throws PSBridgeException;

    public static native boolean submitPrintJob(String printImageFile) throws PrintServiceException, PSBridgeException;

}
