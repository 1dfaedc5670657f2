package com.ge.med.dragon.rispacs.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 
 * FileManager
 * To manager the file which will delete and which will preserve by giving filter and folder
 */
public class FileManager {

	/**
	 * delete file of <code>delFilePath</code>
	 * @param delFilePath
	 */
	public static void deleteFile(String delFilePath) {
		deleteFilePath(delFilePath, null);
	}
	/**
	 * delete file of <code>delFilePath</code> exceed of time <code>timeAgoFileDel</code> and follow by the filter expression.
	 * @param delFilePath
	 * @param timeAgoFileDel
	 * @param filenamefilter
	 */
	public static void deleteFile(String delFilePath, long timeAgoFileDel, FilenameFilter filenamefilter) {
		// The cutoff is an absolute time; files modified at or before now minus timeAgoFileDel are
		// deleted.
		deleteFilePath(delFilePath, System.currentTimeMillis() - timeAgoFileDel, filenamefilter);
	}
	/**
	 * delete the files of <code>delFilePath</code> exceed of time <code>timeAgoFileDel</code> and follow by the filter expression.
	 * @param delFilePath
	 * @param timeAgoFileDel
	 * @param filenamefilter
	 */
	public static void deleteFile(String[] delFilePath, long timeAgoFileDel, FilenameFilter filenamefilter) {
		for (int i = 0; i < delFilePath.length; i++) {
			deleteFilePath(delFilePath[i], System.currentTimeMillis() - timeAgoFileDel, filenamefilter);
		}
	}

	protected static void deleteFilePath(String delPath, long timeBeforeFileDel, FilenameFilter filenamefilter) {
		if (delPath != null) {
			File file = new File(delPath);
			if (file.exists() && file.isDirectory()) {
				// The filter applies to subdirectories as well, so a directory the filter rejects
				// is never visited.
				File[] files = file.listFiles(filenamefilter);
				// Directories themselves are never removed here; only old files are. A folder that
				// cannot be listed gives null and is passed over.
				for (int i = 0; files != null && i < files.length; i++) {
					if (files[i].isDirectory()) {
						deleteFilePath(files[i].getAbsolutePath(), timeBeforeFileDel, filenamefilter);
					} else {
						if (files[i].lastModified() <= timeBeforeFileDel) {
							files[i].delete();
						}
					}
				}
			} else if (file.exists() && file.lastModified() <= timeBeforeFileDel) {
				file.delete();
			}
		}
	}

	
	
	protected static void deleteFilePath(String delPath, FilenameFilter filenamefilter) {
		if (delPath != null) {
			File file = new File(delPath);
			if (file.exists() && file.isDirectory()) {
				File[] files = file.listFiles(filenamefilter);
				// The directory is emptied, then removed; one that keeps entries the filter
				// passed over, or cannot be listed, stays.
				for (int i = 0; files != null && i < files.length; i++) {
					if (files[i].isDirectory()) {
						deleteFilePath(files[i].getAbsolutePath(), filenamefilter);
					} else {
						files[i].delete();
					}
				}
				file.delete();
			} else if (file.exists()) {
				file.delete();
			} 
		}
	}
}
