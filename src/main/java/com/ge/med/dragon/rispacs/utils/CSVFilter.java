/*
 * Swing file-chooser filter that accepts every directory and only those regular files whose
 * extension, as returned by FileExtension.getExtension, equals "csv". The description is read from
 * Messages once, when the class loads.
 */
package com.ge.med.dragon.rispacs.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * CSV Filter, used to filter the CSV file
 */
public class CSVFilter extends FileFilter{

	/** CSV Description */
	private static final String CSV_DESCRIPTION = Messages.getString("CSVFilter.CSVDescription"); //$NON-NLS-1$

	public boolean accept(File f) {
		boolean isAccept = false;
		if(f.isDirectory()){
			isAccept = true;
		}else if(f.isFile()){
			String extension = FileExtension.getExtension(f);
			
			if(extension != null && extension.equals("csv")){ //$NON-NLS-1$
				isAccept = true;
			}
		}
		return isAccept;
	}

	public String getDescription(){
		return CSV_DESCRIPTION;
	}
}
