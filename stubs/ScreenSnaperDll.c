/*
 * Stand-in for the screen behind com.ge.med.dragon.util.ScreenSnaper (library ScreenSnaperDll).
 * There is no screen to capture: saveScreenToBMP writes a blank 640 x 480 bitmap, the stand-in
 * screen, at the given path.
 */
#include "standin.h"

#define SUCCESS 0
#define FAIL (-1)

JNIEXPORT jint JNICALL Java_com_ge_med_dragon_util_ScreenSnaper_saveScreenToBMP(JNIEnv *env, jclass c, jstring path)
{
	char *file = dup_jstring(env, path);
	int rc = write_blank_bmp(file, 640, 480, 24) == 0 ? SUCCESS : FAIL;
	free(file);
	return rc;
}
