/*
 * Stand-in for the floating-licence module (library COLADLL) behind
 * com.ge.med.util.floatinglicense.LicenseManager. It always refuses: no licence server is
 * reached, no licence is granted, and the limit is 0. updateEnvVariable sets a variable of this
 * process, as the module does for CAL_HOME.
 */
#include "standin.h"

#define REFUSED (-1)

JNIEXPORT jint JNICALL Java_com_ge_med_util_floatinglicense_LicenseManager_initialize(JNIEnv *env, jobject o,
		jstring ip, jint port)
{
	return REFUSED;
}

/* "NAME=value": sets NAME in this process's environment; 0 on success. */
JNIEXPORT jint JNICALL Java_com_ge_med_util_floatinglicense_LicenseManager_updateEnvVariable(JNIEnv *env,
		jobject o, jstring var)
{
	char *pair = dup_jstring(env, var);
	char *eq = strchr(pair, '=');
	int rc = -1;
	if (eq != NULL && eq != pair) {
		*eq = '\0';
		rc = setenv(pair, eq + 1, 1);
	}
	free(pair);
	return rc;
}

JNIEXPORT jint JNICALL Java_com_ge_med_util_floatinglicense_LicenseManager_requestLicense(JNIEnv *env, jobject o,
		jint key, jint limitType)
{
	return REFUSED;
}

JNIEXPORT jint JNICALL Java_com_ge_med_util_floatinglicense_LicenseManager_getLicenseLimitNumber(JNIEnv *env,
		jobject o, jint usbKey)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_com_ge_med_util_floatinglicense_LicenseManager_releaseLicense(JNIEnv *env, jobject o,
		jint key)
{
	return REFUSED;
}
