/*
 * Checks FileManager.deleteFile. The one-argument form removes a folder together with its
 * contents. The three-argument form deletes files older than the given age in milliseconds that
 * the filter accepts, including files in subfolders, and keeps the folders themselves.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FilenameFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileManagerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates the file with its parent folders, then moves its modification time back by age
	 * milliseconds.
	 */
	private File file(String path, long age) throws Exception {
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		f.createNewFile();
		f.setLastModified(System.currentTimeMillis() - age);
		return f;
	}

	@Test
	public void deletesAFolderWithEverythingInIt() throws Exception {
		file("logs/old/a.log", 0);
		file("logs/b.txt", 0);
		File folder = new File(tmp.getRoot(), "logs");
		FileManager.deleteFile(folder.getPath());
		assertFalse(folder.exists());
	}

	@Test
	public void deletesOnlyOldFilesThatPassTheFilter() throws Exception {
		File oldLog = file("old.log", 3600000);
		File newLog = file("new.log", 0);
		File oldText = file("old.txt", 3600000);
		File nestedOldLog = file("sub/old.log", 3600000);
		FilenameFilter logsAndFolders = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// The filter accepts folders as well as .log files, and the nested log is expected
				// to be deleted.
				return name.endsWith(".log") || new File(dir, name).isDirectory();
			}
		};
		// With a limit of 60000 ms, files aged 3600000 ms qualify and new.log, aged 0, does not;
		// old.txt is old enough but fails the filter.
		FileManager.deleteFile(tmp.getRoot().getPath(), 60000, logsAndFolders);
		assertFalse(oldLog.exists());
		assertFalse(nestedOldLog.exists());
		assertTrue(newLog.exists());
		assertTrue(oldText.exists());
		// The emptied subfolder itself must remain.
		assertTrue(nestedOldLog.getParentFile().exists());
	}
}
