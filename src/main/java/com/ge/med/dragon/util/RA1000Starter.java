/*
 * Declares static native setters and a login call, implemented in the SharedMemoryWriter library,
 * which loads when the class initializes.
 */
package com.ge.med.dragon.util;

/**
 * Java interface for RA 1000.
 * 
 * 
 */
public class RA1000Starter {
	static {
		System.loadLibrary("SharedMemoryWriter");
	}

	public static native void setUserName(String userName);

	public static native void setPassWord(String password);

	public static native void LoginToDll(String userName, String password);

	public static native void setFlag(int flag);

}
