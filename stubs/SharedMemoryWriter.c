/*
 * Stand-in for the second viewer's login channel behind com.ge.med.dragon.util.RA1000Starter
 * (library SharedMemoryWriter). It writes what it is given into the POSIX shared-memory object
 * /SharedMemoryWriter, where the viewer would read it at login: the user name at offset 0 and the
 * password at offset 128, each NUL-terminated UTF-8 of at most 127 bytes, and the flag as a
 * 4-byte little-endian int at offset 256.
 */
#include "standin.h"

#include <fcntl.h>
#include <sys/mman.h>
#include <unistd.h>

#define SHM_NAME "/SharedMemoryWriter"
#define FIELD_SIZE 128
#define FLAG_OFFSET (2 * FIELD_SIZE)
#define SHM_SIZE (FLAG_OFFSET + 4)

static unsigned char *shared_block(void)
{
	static unsigned char *block;
	if (block == NULL) {
		int fd = shm_open(SHM_NAME, O_CREAT | O_RDWR, 0600);
		void *p;
		if (fd < 0)
			return NULL;
		p = ftruncate(fd, SHM_SIZE) == 0 ? mmap(NULL, SHM_SIZE, PROT_READ | PROT_WRITE, MAP_SHARED, fd, 0) : MAP_FAILED;
		close(fd);
		block = p == MAP_FAILED ? NULL : p;
	}
	return block;
}

static void write_field(JNIEnv *env, int offset, jstring value)
{
	unsigned char *block = shared_block();
	char *text = dup_jstring(env, value);
	if (block != NULL) {
		memset(block + offset, 0, FIELD_SIZE);
		strncpy((char *)block + offset, text, FIELD_SIZE - 1);
	}
	free(text);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Starter_setUserName(JNIEnv *env, jclass c, jstring userName)
{
	write_field(env, 0, userName);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Starter_setPassWord(JNIEnv *env, jclass c, jstring password)
{
	write_field(env, FIELD_SIZE, password);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Starter_LoginToDll(JNIEnv *env, jclass c,
		jstring userName, jstring password)
{
	write_field(env, 0, userName);
	write_field(env, FIELD_SIZE, password);
}

JNIEXPORT void JNICALL Java_com_ge_med_dragon_util_RA1000Starter_setFlag(JNIEnv *env, jclass c, jint flag)
{
	unsigned char *block = shared_block();
	if (block != NULL)
		put_le(block + FLAG_OFFSET, (unsigned long)flag, 4);
}
