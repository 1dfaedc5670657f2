/*
 * Declares static native controls for the RA 1000 application, implemented in RA1000BridgeDll,
 * which the class initializer loads. RA1000Driver invokes them on its worker thread.
 */
package com.ge.med.dragon.util;

/**
 * JNI bridge to the RA 1000 application.
 */
public class RA1000Bridge {

	static {
		System.loadLibrary("RA1000BridgeDll");
	}

	public native static boolean openExamByAccessionNumber(
			String accessionNumber, boolean areComparisonExamsOpened);

	public native static boolean openExamsByAccessionNumber(
			String[] accessionNumbers, boolean areComparisonExamsOpened);

	public native static boolean logout();
	
	public native static boolean exit();

	public native static void show();

	public native static void hide();
	
	public native static void release();
	
	public native static void closeAllExams();

}
