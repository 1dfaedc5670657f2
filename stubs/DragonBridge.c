/*
 * Stand-in for the image viewer's COM server behind com.ge.med.dragon.util.Bridge2RA (library
 * DragonBridge). The viewer is not rebuilt: this keeps an in-memory study store of what was put
 * into it, one exam window, a queue of send jobs, and answers queries from that store.
 */
#include "standin.h"

#define MAX_TAGS 64
#define MAX_JOBS 64

#define TAG_STUDY_UID "DCM0020000D"

typedef struct Study {
	char *suid;
	char *status;
	int count;
	char *tags[MAX_TAGS];
	char *values[MAX_TAGS];
	struct Study *next;
} Study;

static Study *studies;
static int started;
static int signalExit;
static char **window;
static int windowCount;
static long windowHandle;
static char *jobs[MAX_JOBS];
static int jobCount;

static Study *find_study(const char *suid)
{
	Study *s;
	for (s = studies; s != NULL; s = s->next)
		if (strcmp(s->suid, suid) == 0)
			return s;
	return NULL;
}

static Study *find_or_add_study(const char *suid)
{
	Study *s = find_study(suid);
	if (s == NULL) {
		s = calloc(1, sizeof(Study));
		s->suid = strdup(suid);
		s->status = strdup("");
		s->next = studies;
		studies = s;
	}
	return s;
}

/* The study's value for tag: its UID for the study UID tag, "" for a tag never set. */
static const char *study_value(Study *s, const char *tag)
{
	int i;
	if (strcmp(tag, TAG_STUDY_UID) == 0)
		return s->suid;
	for (i = 0; i < s->count; i++)
		if (strcmp(s->tags[i], tag) == 0)
			return s->values[i];
	return "";
}

static void set_value(Study *s, const char *tag, const char *value)
{
	int i;
	for (i = 0; i < s->count; i++)
		if (strcmp(s->tags[i], tag) == 0) {
			free(s->values[i]);
			s->values[i] = strdup(value);
			return;
		}
	if (s->count < MAX_TAGS) {
		s->tags[s->count] = strdup(tag);
		s->values[s->count++] = strdup(value);
	}
}

static char *join(char **items, int n)
{
	size_t len = 1;
	int i;
	char *out;
	for (i = 0; i < n; i++)
		len += strlen(items[i]) + 1;
	out = calloc(1, len);
	for (i = 0; i < n; i++) {
		if (i > 0)
			strcat(out, ";");
		strcat(out, items[i]);
	}
	return out;
}

static void free_all(char **items, int n)
{
	int i;
	for (i = 0; i < n; i++)
		free(items[i]);
	free(items);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_Bridge2RA_Init(JNIEnv *env, jclass c)
{
	started = 1;
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_util_Bridge2RA_SetStudyData(JNIEnv *env, jclass c,
		jstring suid, jobjectArray tags, jobjectArray values)
{
	char *id = dup_jstring(env, suid);
	Study *s = find_or_add_study(id);
	jsize n = (*env)->GetArrayLength(env, tags);
	jsize i;
	for (i = 0; i < n && i < (*env)->GetArrayLength(env, values); i++) {
		char *tag = dup_element(env, tags, i);
		char *value = dup_element(env, values, i);
		set_value(s, tag, value);
		free(tag);
		free(value);
	}
	free(id);
	return 0;
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_util_Bridge2RA_SetStatus(JNIEnv *env, jclass c,
		jstring suid, jstring status)
{
	char *id = dup_jstring(env, suid);
	Study *s = find_or_add_study(id);
	free(s->status);
	s->status = dup_jstring(env, status);
	free(id);
	return 0;
}

/* tags[0]/values[0] hold the query level; a study matches every other non-empty value. */
static jobjectArray query(JNIEnv *env, jobjectArray tags, jobjectArray values)
{
	jsize n = (*env)->GetArrayLength(env, tags);
	jsize nv = (*env)->GetArrayLength(env, values);
	char **t = calloc(n + 1, sizeof(char *));
	char **v = calloc(n + 1, sizeof(char *));
	char **rows = NULL;
	char **fields = calloc(n + 1, sizeof(char *));
	int rowCount = 0;
	jsize i;
	Study *s;
	jobjectArray result;
	for (i = 0; i < n; i++) {
		t[i] = dup_element(env, tags, i);
		v[i] = i < nv ? dup_element(env, values, i) : strdup("");
	}
	for (s = studies; n > 0 && strcmp(v[0], "STUDY") == 0 && s != NULL; s = s->next) {
		int match = 1;
		for (i = 1; i < n && match; i++)
			match = v[i][0] == '\0' || strcmp(v[i], study_value(s, t[i])) == 0;
		if (!match)
			continue;
		for (i = 1; i < n; i++)
			fields[i - 1] = (char *)study_value(s, t[i]);
		rows = realloc(rows, (rowCount + 1) * sizeof(char *));
		rows[rowCount++] = join(fields, n - 1);
	}
	result = new_string_array(env, rows, rowCount);
	free_all(rows, rowCount);
	free_all(t, n);
	free_all(v, n);
	free(fields);
	return result;
}

JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_Bridge2RA_QueryData(JNIEnv *env, jclass c,
		jobjectArray tags, jobjectArray values)
{
	return query(env, tags, values);
}

JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_Bridge2RA_QueryDataWithInitialize(JNIEnv *env,
		jclass c, jobjectArray tags, jobjectArray values)
{
	started = 1;
	return query(env, tags, values);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_Bridge2RA_DeleteData(JNIEnv *env, jclass c, jstring suid)
{
	char *id = dup_jstring(env, suid);
	Study **link;
	for (link = &studies; *link != NULL; link = &(*link)->next)
		if (strcmp((*link)->suid, id) == 0) {
			Study *s = *link;
			int i;
			*link = s->next;
			for (i = 0; i < s->count; i++) {
				free(s->tags[i]);
				free(s->values[i]);
			}
			free(s->suid);
			free(s->status);
			free(s);
			break;
		}
	free(id);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_Bridge2RA_Release(JNIEnv *env, jclass c)
{
	free_all(window, windowCount);
	window = NULL;
	windowCount = 0;
	windowHandle = 0;
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_util_Bridge2RA_View(JNIEnv *env, jclass c,
		jobjectArray suids, jstring protocol, jlong maxPicCount, jstring status)
{
	jsize n = (*env)->GetArrayLength(env, suids);
	jsize i;
	Java_com_ge_med_dragon_util_Bridge2RA_Release(env, c);
	window = calloc(n + 1, sizeof(char *));
	for (i = 0; i < n; i++) {
		char *id = dup_element(env, suids, i);
		if (find_study(id) != NULL)
			window[windowCount++] = id;
		else
			free(id);
	}
	if (windowCount > 0) {
		static long lastHandle = 0x1000;
		windowHandle = ++lastHandle;
	}
	return windowHandle;
}

JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_Bridge2RA_GetSelectedImageUIDs(JNIEnv *env, jclass c)
{
	return new_string_array(env, window, windowCount);
}

JNIEXPORT jlong JNICALL Java_com_ge_med_dragon_util_Bridge2RA_SaveImageAsBitmap(JNIEnv *env, jclass c,
		jstring root, jlong viewportState, jboolean fullSize, jlong maxPicCount)
{
	char *dir = dup_jstring(env, root);
	char *path = malloc(strlen(dir) + 32);
	int written;
	sprintf(path, "%s/view%lx.bmp", dir, windowHandle);
	written = windowHandle != 0 && write_blank_bmp(path, 512, 512, 24) == 0;
	free(path);
	free(dir);
	return written ? windowHandle : 0;
}

JNIEXPORT jboolean JNICALL Java_com_ge_med_dragon_util_Bridge2RA_SubmitStudy(JNIEnv *env, jclass c,
		jstring node, jstring studyUID, jstring arg3, jstring arg4)
{
	char *name = dup_jstring(env, node);
	int queued = name[0] != '\0' && jobCount < MAX_JOBS;
	if (queued)
		jobs[jobCount++] = dup_jstring(env, studyUID);
	free(name);
	return queued ? JNI_TRUE : JNI_FALSE;
}

/* "Patient ID;Patient Name;Accession number;description;studyUID" for each queued job. */
JNIEXPORT jobjectArray JNICALL Java_com_ge_med_dragon_util_Bridge2RA_QuerySendJobs(JNIEnv *env, jclass c)
{
	static const char *jobTags[] = { "DCM00100020", "DCM00100010", "DCM00080050", "DCM00081030" };
	char **rows = calloc(jobCount + 1, sizeof(char *));
	char *fields[5];
	jobjectArray result;
	int i, k;
	for (i = 0; i < jobCount; i++) {
		Study *s = find_study(jobs[i]);
		for (k = 0; k < 4; k++)
			fields[k] = s != NULL ? (char *)study_value(s, jobTags[k]) : "";
		fields[4] = jobs[i];
		rows[i] = join(fields, 5);
	}
	result = new_string_array(env, rows, jobCount);
	free_all(rows, jobCount);
	return result;
}

/* "valid flag;description;padding Byte;frame number;series UID;Hidden series flag/Bitmap Path length;BitMap path" */
JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_util_Bridge2RA_GetMaxSeriesInfo(JNIEnv *env, jclass c,
		jstring studyUID)
{
	char *id = dup_jstring(env, studyUID);
	Study *s = find_study(id);
	const char *description = s != NULL ? study_value(s, "DCM00081030") : "";
	char *info = malloc(strlen(description) + 32);
	jstring result;
	sprintf(info, "%d;%s;0;0;;0;", s != NULL, description);
	result = (*env)->NewStringUTF(env, info);
	free(info);
	free(id);
	return result;
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_util_Bridge2RA_GetDragonViewRoot(JNIEnv *env, jclass c)
{
	const char *home = getenv("CAL_HOME");
	return home != NULL ? (*env)->NewStringUTF(env, home) : NULL;
}

JNIEXPORT jstring JNICALL Java_com_ge_med_dragon_util_Bridge2RA_GetViewDBInputDir(JNIEnv *env, jclass c)
{
	const char *home = getenv("CAL_HOME");
	char *dir;
	jstring result;
	if (home == NULL)
		return NULL;
	dir = malloc(strlen(home) + 16);
	sprintf(dir, "%s\\ViewDB\\Input", home);
	result = (*env)->NewStringUTF(env, dir);
	free(dir);
	return result;
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_Bridge2RA_SetSignalExit(JNIEnv *env, jclass c, jboolean exit)
{
	signalExit = exit;
}
