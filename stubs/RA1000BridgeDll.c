/*
 * Stand-in for the second image viewer behind com.ge.med.dragon.util.RA1000Bridge (library
 * RA1000BridgeDll). The viewer is not rebuilt: this keeps the set of open exams by accession
 * number and whether its window is shown.
 */
#include "standin.h"

#define MAX_EXAMS 256

static char *openExams[MAX_EXAMS];
static int examCount;
static int shown;
static int running = 1;

static int open_exam(const char *accessionNumber)
{
	int i;
	if (accessionNumber[0] == '\0')
		return 0;
	for (i = 0; i < examCount; i++)
		if (strcmp(openExams[i], accessionNumber) == 0)
			return 1;
	if (examCount == MAX_EXAMS)
		return 0;
	openExams[examCount++] = strdup(accessionNumber);
	return 1;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_openExamByAccessionNumber(JNIEnv *env,
		jclass c, jstring accessionNumber, jboolean areComparisonExamsOpened)
{
	char *number = dup_jstring(env, accessionNumber);
	int opened = open_exam(number);
	free(number);
	return opened ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_openExamsByAccessionNumber(JNIEnv *env,
		jclass c, jobjectArray accessionNumbers, jboolean areComparisonExamsOpened)
{
	jsize n = accessionNumbers != NULL ? (*env)->GetArrayLength(env, accessionNumbers) : 0;
	jsize i;
	int opened = n > 0;
	for (i = 0; i < n; i++) {
		char *number = dup_element(env, accessionNumbers, i);
		opened = open_exam(number) && opened;
		free(number);
	}
	return opened ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_closeAllExams(JNIEnv *env, jclass c)
{
	while (examCount > 0)
		free(openExams[--examCount]);
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_logout(JNIEnv *env, jclass c)
{
	Java_com_ge_med_dragon_util_RA1000Bridge_closeAllExams(env, c);
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_show(JNIEnv *env, jclass c)
{
	shown = 1;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_hide(JNIEnv *env, jclass c)
{
	shown = 0;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_release(JNIEnv *env, jclass c)
{
	Java_com_ge_med_dragon_util_RA1000Bridge_closeAllExams(env, c);
	shown = 0;
	running = 0;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_RA1000Bridge_exit(JNIEnv *env, jclass c)
{
	Java_com_ge_med_dragon_util_RA1000Bridge_release(env, c);
	return JNI_TRUE;
}
