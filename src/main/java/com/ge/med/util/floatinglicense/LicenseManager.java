/*
 * Declares native license operations; each returns an int whose meaning the native side defines.
 */
package com.ge.med.util.floatinglicense;

public class LicenseManager {
	
	public native int initialize(String ip, int port);

	public native int updateEnvVariable(String path);

	public native int requestLicense(int key, int lmttype);

	public native int getLicenseLimitNumber(int usbkey);

	public native int releaseLicense(int key);
}
