/*
 * Stand-in for the scanner device behind com.ge.med.dragon.tools.scan.ScanController (library
 * ScanEngine). There is one stand-in scanner; a scan writes a blank bitmap of the current frame,
 * resolution, scale, rotation and colour mode to the temporary folder, and save copies it.
 */
#include "standin.h"

#include <unistd.h>

#define SCANNER_NAME "Stand-in Scanner"

static const char *frameTypes[] = { "A4", "Letter", "Photo 4x6" };
static const float frameInches[][2] = { { 8.27f, 11.69f }, { 8.5f, 11.0f }, { 4.0f, 6.0f } };
static const float scales[] = { 0.25f, 0.5f, 1.0f, 2.0f };
static const float resolutions[] = { 75.0f, 100.0f, 150.0f, 200.0f, 300.0f };
/* black and white, gray, colour */
static const jlong colorModes[] = { 0, 1, 2 };
static const int colorBits[] = { 1, 8, 24 };

#define COUNT(a) ((int)(sizeof(a) / sizeof((a)[0])))

static int scannerOpen;
static int frameType;
static float frameLeft, frameTop;
static float scale = 1.0f;
static float resolution = 150.0f;
static long rotation;
static int colorMode = 2;
static char lastScan[512];

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniInit(JNIEnv *env, jclass c)
{
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniGetDefaultScanner(JNIEnv *env, jclass c)
{
	return (*env)->NewStringUTF(env, SCANNER_NAME);
}

JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniEnumScanner(JNIEnv *env, jclass c)
{
	char *names[] = { SCANNER_NAME };
	return new_string_array(env, names, 1);
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniOpenScanner(JNIEnv *env, jclass c,
		jstring name)
{
	char *scanner = dup_jstring(env, name);
	scannerOpen = strcmp(scanner, SCANNER_NAME) == 0;
	free(scanner);
	return scannerOpen ? 0 : 1;
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniGetActiveScanner(JNIEnv *env, jclass c)
{
	return scannerOpen ? (*env)->NewStringUTF(env, SCANNER_NAME) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniScan(JNIEnv *env, jclass c)
{
	static int scanCount;
	const char *tmp = getenv("TMPDIR") != NULL ? getenv("TMPDIR") : "/tmp";
	double factor = resolution * scale;
	long width = (long)(frameInches[frameType][0] * (1 - frameLeft / 100) * factor);
	long height = (long)(frameInches[frameType][1] * (1 - frameTop / 100) * factor);
	if (!scannerOpen)
		return NULL;
	if (rotation == 90 || rotation == 270) {
		long swap = width;
		width = height;
		height = swap;
	}
	snprintf(lastScan, sizeof(lastScan), "%s/scan-%d-%d.bmp", tmp, (int)getpid(), ++scanCount);
	if (write_blank_bmp(lastScan, width, height, colorBits[colorMode]) != 0) {
		lastScan[0] = '\0';
		return NULL;
	}
	return (*env)->NewStringUTF(env, lastScan);
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSave(JNIEnv *env, jclass c,
		jstring bmpFileName, jlong imageCodec)
{
	char *target = dup_jstring(env, bmpFileName);
	FILE *in = lastScan[0] != '\0' ? fopen(lastScan, "rb") : NULL;
	FILE *out = in != NULL ? fopen(target, "wb") : NULL;
	char buffer[8192];
	size_t n;
	int rc = out != NULL ? 0 : 1;
	while (out != NULL && (n = fread(buffer, 1, sizeof(buffer), in)) > 0)
		if (fwrite(buffer, 1, n, out) != n)
			rc = 1;
	if (out != NULL && fclose(out) != 0)
		rc = 1;
	if (in != NULL)
		fclose(in);
	free(target);
	return rc;
}

static jfloatArray new_float_array(JNIEnv *env, const float *values, int n)
{
	jfloatArray a = (*env)->NewFloatArray(env, n);
	(*env)->SetFloatArrayRegion(env, a, 0, n, values);
	return a;
}

/* Sets *setting to value when the list offers it. */
static jboolean set_offered(float *setting, const float *offered, int n, float value)
{
	int i;
	for (i = 0; i < n; i++)
		if (offered[i] == value) {
			*setting = value;
			return JNI_TRUE;
		}
	return JNI_FALSE;
}

JNIEXPORT jfloatArray JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniEnumScale(JNIEnv *env, jclass c)
{
	return new_float_array(env, scales, COUNT(scales));
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSetScale(JNIEnv *env, jclass c,
		jfloat value)
{
	return set_offered(&scale, scales, COUNT(scales), value);
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSetRotation(JNIEnv *env, jclass c,
		jlong value)
{
	if (value != 0 && value != 90 && value != 180 && value != 270)
		return JNI_FALSE;
	rotation = (long)value;
	return JNI_TRUE;
}

JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniEnumFrameTypes(JNIEnv *env, jclass c)
{
	return new_string_array(env, (char **)frameTypes, COUNT(frameTypes));
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniGetDefaultFrameType(JNIEnv *env, jclass c)
{
	return (*env)->NewStringUTF(env, frameTypes[0]);
}

/* frameType indexes the frame types; the offsets cut that share of the frame off its left and top. */
JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSetFrameType(JNIEnv *env, jclass c,
		jlong type, jfloat percentLeft, jfloat percentTop)
{
	if (type < 0 || type >= COUNT(frameTypes) || percentLeft < 0 || percentLeft >= 100 || percentTop < 0
			|| percentTop >= 100)
		return JNI_FALSE;
	frameType = (int)type;
	frameLeft = percentLeft;
	frameTop = percentTop;
	return JNI_TRUE;
}

JNIEXPORT jfloatArray JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniEnumResolution(JNIEnv *env, jclass c)
{
	return new_float_array(env, resolutions, COUNT(resolutions));
}

JNIEXPORT jfloat JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniGetDefaultResolution(JNIEnv *env, jclass c)
{
	return 150.0f;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSetResolution(JNIEnv *env, jclass c,
		jfloat value)
{
	return set_offered(&resolution, resolutions, COUNT(resolutions), value);
}

JNIEXPORT jlongArray JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniEnumColorModes(JNIEnv *env, jclass c)
{
	jlongArray a = (*env)->NewLongArray(env, COUNT(colorModes));
	(*env)->SetLongArrayRegion(env, a, 0, COUNT(colorModes), colorModes);
	return a;
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniGetDefaultColorMode(JNIEnv *env, jclass c)
{
	return 2;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniSetColorMode(JNIEnv *env, jclass c,
		jlong mode)
{
	if (mode < 0 || mode >= COUNT(colorModes))
		return JNI_FALSE;
	colorMode = (int)mode;
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_tools_scan_ScanController_jniRelease(JNIEnv *env, jclass c)
{
	scannerOpen = 0;
}
