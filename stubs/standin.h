/*
 * Helpers shared by the JNI stand-ins in this folder: Java string and array conversion, and a
 * blank (white) Windows bitmap writer for the stand-in screen, viewer and scanner.
 */
#ifndef STANDIN_H
#define STANDIN_H

#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* A malloc'd UTF-8 copy of s, "" for null. */
static __attribute__((unused)) char *dup_jstring(JNIEnv *env, jstring s)
{
	const char *chars;
	char *copy;
	if (s == NULL)
		return strdup("");
	chars = (*env)->GetStringUTFChars(env, s, NULL);
	copy = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return copy;
}

/* Element i of a String[] as a malloc'd copy, "" for a null element. */
static __attribute__((unused)) char *dup_element(JNIEnv *env, jobjectArray a, jsize i)
{
	jstring s = (jstring)(*env)->GetObjectArrayElement(env, a, i);
	char *copy = dup_jstring(env, s);
	if (s != NULL)
		(*env)->DeleteLocalRef(env, s);
	return copy;
}

/* A String[] of the n given strings. */
static __attribute__((unused)) jobjectArray new_string_array(JNIEnv *env, char **items, int n)
{
	jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
	int i;
	for (i = 0; i < n; i++)
		(*env)->SetObjectArrayElement(env, a, i, (*env)->NewStringUTF(env, items[i]));
	return a;
}

static __attribute__((unused)) void throw_new(JNIEnv *env, const char *className, const char *message)
{
	(*env)->ThrowNew(env, (*env)->FindClass(env, className), message);
}

static void put_le(unsigned char *p, unsigned long v, int bytes)
{
	int i;
	for (i = 0; i < bytes; i++)
		p[i] = (unsigned char)(v >> (8 * i));
}

/* Writes a white bitmap of width x height at 1, 8 or 24 bits a pixel; 0 on success, -1 on failure. */
static __attribute__((unused)) int write_blank_bmp(const char *path, long width, long height, int bpp)
{
	unsigned char header[54];
	unsigned long row = ((width * bpp + 31) / 32) * 4;
	unsigned long colors = bpp <= 8 ? 1UL << bpp : 0;
	unsigned long offset = 54 + colors * 4;
	unsigned char *line;
	unsigned long i;
	int ok = 1;
	FILE *f = fopen(path, "wb");
	if (f == NULL)
		return -1;
	memset(header, 0, sizeof(header));
	header[0] = 'B';
	header[1] = 'M';
	put_le(header + 2, offset + row * height, 4);
	put_le(header + 10, offset, 4);
	put_le(header + 14, 40, 4);
	put_le(header + 18, width, 4);
	put_le(header + 22, height, 4);
	put_le(header + 26, 1, 2);
	put_le(header + 28, bpp, 2);
	put_le(header + 34, row * height, 4);
	put_le(header + 46, colors, 4);
	ok = fwrite(header, 1, sizeof(header), f) == sizeof(header);
	for (i = 0; ok && i < colors; i++) {
		unsigned char gray = (unsigned char)(i * 255 / (colors - 1));
		unsigned char entry[4] = { gray, gray, gray, 0 };
		ok = fwrite(entry, 1, 4, f) == 4;
	}
	line = malloc(row);
	memset(line, 0xFF, row);
	for (i = 0; ok && i < (unsigned long)height; i++)
		ok = fwrite(line, 1, row, f) == row;
	free(line);
	if (fclose(f) != 0)
		ok = 0;
	return ok ? 0 : -1;
}

#endif
