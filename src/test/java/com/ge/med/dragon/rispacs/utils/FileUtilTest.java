/*
 * Checks FileUtil on files in a temporary folder. moveFile overwrites an existing destination only
 * when its flag is true and reports failure as false. moveFileToDir creates missing folders; the
 * create methods make parent folders and return false where a path runs under a file.
 * loadConfigFileToString reads from disk, else from the class path, else gives null.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(String name, String text) throws Exception {
		File f = new File(tmp.getRoot(), name);
		FileUtils.writeStringToFile(f, text, "UTF-8");
		return f;
	}

	@Test
	public void movesOverwritingOnlyWhenAsked() throws Exception {
		File src = write("src.txt", "new");
		File dest = write("dest.txt", "old");
		// With the flag false and the destination present, the move returns false and the source
		// stays.
		assertFalse(FileUtil.moveFile(src.getPath(), dest.getPath(), false));
		assertTrue(src.exists());
		assertTrue(FileUtil.moveFile(src.getPath(), dest.getPath(), true));
		assertFalse(src.exists());
		assertEquals("new", FileUtils.readFileToString(dest, "UTF-8"));
		// Once the source is gone, a second move returns false instead of throwing.
		assertFalse(FileUtil.moveFile(src.getPath(), dest.getPath(), true));
	}

	@Test
	public void aMoveThatFailsKeepsTheOldDestination() throws Exception {
		File dest = write("dest.txt", "old");
		// /dev/shm is another file system than the temporary folder, so the rename fails.
		File src = File.createTempFile("move", ".txt", new File("/dev/shm"));
		try {
			assertFalse(FileUtil.moveFile(src.getPath(), dest.getPath(), true));
			// A failed move must leave the old destination's content in place.
			assertEquals("old", FileUtils.readFileToString(dest, "UTF-8"));
			// Only dest.txt remains in the folder, so the failed move must leave no extra file
			// behind.
			assertEquals(1, tmp.getRoot().list().length);
		} finally {
			// The file in /dev/shm is outside the TemporaryFolder, so the test deletes it itself.
			src.delete();
		}
	}

	@Test
	public void moveToDirCreatesTheFolderAndCopyDuplicates() throws Exception {
		File src = write("a.txt", "text");
		File dir = new File(tmp.getRoot(), "x/y");
		// Neither x nor y exists beforehand; the moved file keeps its name inside the new folder.
		assertTrue(FileUtil.moveFileToDir(src.getPath(), dir.getPath(), false));
		File moved = new File(dir, "a.txt");
		assertTrue(moved.exists());
		File copy = new File(tmp.getRoot(), "copy.txt");
		FileUtil.copy(moved, copy);
		assertEquals("text", FileUtils.readFileToString(copy, "UTF-8"));
	}

	@Test
	public void createsMissingFilesAndFoldersAndReportsFailure() throws Exception {
		File nested = new File(tmp.getRoot(), "p/q/r.txt");
		assertTrue(FileUtil.createNonexistentFile(nested.getPath()));
		assertTrue(nested.isFile());
		assertTrue(FileUtil.createNonexistentDir(new File(tmp.getRoot(), "d/e").getPath()));
		// A folder cannot be made under a regular file; this gives false rather than an exception.
		assertFalse(FileUtil.createNonexistentDir(new File(nested, "under-a-file").getPath()));
	}

	@Test
	public void loadsAConfigFileFromDiskOrTheClassPath() throws Exception {
		File config = write("app.cfg", "key=value");
		assertEquals("key=value", FileUtil.loadConfigFileToString(config.getPath()));
		// A backslash-separated path that is not on disk is found as a resource on the class path.
		String resource = FileUtil.loadConfigFileToString("\\com\\ge\\med\\dragon\\ris\\utils\\messages.properties");
		assertTrue(resource.startsWith("HZ2PY.ChinesePoint="));
		assertNull(FileUtil.loadConfigFileToString("no/such/config.cfg"));
	}
}
