package com.ge.med.dragon.rispacs.utils;

import java.io.File;

/**
 * Reads the extension of a file name for the file filters.
 */
public final class FileExtension {

	private FileExtension() {
	}

	/**
	 * The text after the last dot of the file's name, as written, or null when the name has no
	 * dot.
	 */
	public static String getExtension(File f) {
		String name = f.getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? null : name.substring(dot + 1);
	}
}
