/*
 * Stand-in for the film print service behind com.ge.med.dragon.util.PSBridge (library PSBridge).
 * The print service is not rebuilt: print queues are held in memory, each coming into being,
 * enabled with priority 0, on its first mention, and a print job is accepted for a file that
 * exists.
 */
#include "standin.h"

#include <dirent.h>
#include <sys/stat.h>

#define MAX_QUEUES 64

typedef struct {
	char *key;
	int enabled;
	int priority;
} Queue;

static Queue queues[MAX_QUEUES];
static int queueCount;

static Queue *find_queue(const char *key)
{
	int i;
	for (i = 0; i < queueCount; i++)
		if (strcmp(queues[i].key, key) == 0)
			return &queues[i];
	if (queueCount == MAX_QUEUES)
		return NULL;
	queues[queueCount].key = strdup(key);
	queues[queueCount].enabled = 1;
	queues[queueCount].priority = 0;
	return &queues[queueCount++];
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_PSBridge_init(JNIEnv *env, jclass c)
{
	while (queueCount > 0)
		free(queues[--queueCount].key);
}

static int compare_names(const void *a, const void *b)
{
	return strcmp(*(char *const *)a, *(char *const *)b);
}

/* One row [file name, full path] per file in the folder, by name. */
JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_PSBridge_importImages(JNIEnv *env, jclass c,
		jstring folderPath)
{
	char *folder = dup_jstring(env, folderPath);
	DIR *dir = opendir(folder);
	struct dirent *entry;
	char **names = NULL;
	int count = 0;
	int i;
	jobjectArray rows = NULL;
	if (dir == NULL) {
		throw_new(env, "com/ge/med/dragon/util/PSBridgeException", "image folder not found");
		free(folder);
		return NULL;
	}
	while ((entry = readdir(dir)) != NULL) {
		char *path = malloc(strlen(folder) + strlen(entry->d_name) + 2);
		struct stat st;
		sprintf(path, "%s/%s", folder, entry->d_name);
		if (stat(path, &st) == 0 && S_ISREG(st.st_mode)) {
			names = realloc(names, (count + 1) * sizeof(char *));
			names[count++] = strdup(entry->d_name);
		}
		free(path);
	}
	closedir(dir);
	qsort(names, count, sizeof(char *), compare_names);
	rows = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "[Ljava/lang/String;"), NULL);
	for (i = 0; i < count; i++) {
		char *row[2];
		row[0] = names[i];
		row[1] = malloc(strlen(folder) + strlen(names[i]) + 2);
		sprintf(row[1], "%s/%s", folder, names[i]);
		(*env)->SetObjectArrayElement(env, rows, i, new_string_array(env, row, 2));
		free(row[1]);
		free(names[i]);
	}
	free(names);
	free(folder);
	return rows;
}

/* One row per queue key: each asked property's value, "" for a property the queue lacks. */
JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_PSBridge_getPrinters(JNIEnv *env, jclass c,
		jobjectArray queueKeys, jobjectArray properties)
{
	jsize n = (*env)->GetArrayLength(env, queueKeys);
	jsize np = (*env)->GetArrayLength(env, properties);
	jobjectArray rows = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "[Ljava/lang/String;"), NULL);
	char **values = calloc(np + 1, sizeof(char *));
	jsize i, k;
	for (i = 0; i < n; i++) {
		char *key = dup_element(env, queueKeys, i);
		Queue *q = find_queue(key);
		for (k = 0; k < np; k++) {
			char *property = dup_element(env, properties, k);
			values[k] = calloc(1, 16);
			if (q != NULL && strcmp(property, "status") == 0)
				sprintf(values[k], "%d", q->enabled);
			else if (q != NULL && strcmp(property, "priority") == 0)
				sprintf(values[k], "%d", q->priority);
			free(property);
		}
		(*env)->SetObjectArrayElement(env, rows, i, new_string_array(env, values, np));
		for (k = 0; k < np; k++)
			free(values[k]);
		free(key);
	}
	free(values);
	return rows;
}

static jboolean update_queues(JNIEnv *env, jobjectArray queueKeys, int value, int isStatus)
{
	jsize n = (*env)->GetArrayLength(env, queueKeys);
	jsize i;
	for (i = 0; i < n; i++) {
		char *key = dup_element(env, queueKeys, i);
		Queue *q = find_queue(key);
		if (q != NULL && isStatus)
			q->enabled = value;
		else if (q != NULL)
			q->priority = value;
		free(key);
	}
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_PSBridge_updateQueueStatus(JNIEnv *env, jclass c,
		jobjectArray queueKeys, jint enabled)
{
	return update_queues(env, queueKeys, enabled, 1);
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_PSBridge_updateQueuePriority(JNIEnv *env, jclass c,
		jobjectArray queueKeys, jint priority)
{
	return update_queues(env, queueKeys, priority, 0);
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_PSBridge_submitPrintJob(JNIEnv *env, jclass c,
		jstring printImageFile)
{
	char *file = dup_jstring(env, printImageFile);
	struct stat st;
	int exists = stat(file, &st) == 0 && S_ISREG(st.st_mode);
	free(file);
	if (!exists) {
		throw_new(env, "com/ge/med/dragon/util/PrintServiceException", "print image file not found");
		return JNI_FALSE;
	}
	return JNI_TRUE;
}
