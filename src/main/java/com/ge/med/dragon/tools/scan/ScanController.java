/*
 * Exposes a native scanning engine to Java. The class initializer loads the ScanEngine library,
 * and every jni-prefixed method is static and implemented in that library. The only instance
 * member, init, forwards to jniInit and returns its result unchanged, so callers reach it through
 * getInstance.
 */
package com.ge.med.dragon.tools.scan;

/**
 * JNI Wrapper for ScanEngine
 *  
 */
public class ScanController {

	private static ScanController instance;
	static
	{
		// Runs once, when the class is first initialized. If the library cannot be found, loading
		// throws UnsatisfiedLinkError and none of the native methods can be used.
		System.loadLibrary("ScanEngine");
	}
	
	public static ScanController getInstance()
	{
		// The instance is created on the first call and reused afterwards.
		if(instance==null)
			instance = new ScanController();
		
		return instance;
	}

	public long init()
	{
		return jniInit();
	}
	
	public native static long jniInit();
	
	public native static String jniGetDefaultScanner();
	
	public native static String[] jniEnumScanner();
	
	public native static long jniOpenScanner(String scnName);
	
	public native static String jniGetActiveScanner();
	
	public native static String jniScan();
	
	public native static long jniSave(String bmpFileName, long dwImageCodec);
	
	public native static float[] jniEnumScale();
	
	public native static boolean jniSetScale(float scale);
	
	public native static boolean jniSetRotation(long dwRotation);

	public native static String[] jniEnumFrameTypes();
	
	public native static String jniGetDefaultFrameType();
	
	public native static boolean jniSetFrameType(long frameType,float percentLeft,float percentTop);
	
	public native static float[] jniEnumResolution();
	
	public native static float jniGetDefaultResolution();
	
	public native static boolean jniSetResolution(float resolution);
	
	public native static long[] jniEnumColorModes();

	public native static long jniGetDefaultColorMode();

	public native static boolean jniSetColorMode(long colorMode);
	
	public native static void jniRelease();
}
