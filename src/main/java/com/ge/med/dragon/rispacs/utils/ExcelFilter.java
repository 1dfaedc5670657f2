package com.ge.med.dragon.rispacs.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Excel Filter, used to filter the Excel file
 */
public class ExcelFilter extends FileFilter {
	
	/** Description of excel file */
	private static final String EXCEL_DESCRIPTION = Messages.getString("ExcelFilter.ExcelDescription"); //$NON-NLS-1$
	
	public boolean accept(File f) {
		boolean isAccept = false;
		// Directories are accepted so the chooser can still be used to navigate.
		if(f.isDirectory()){
			isAccept = true;
		}else if(f.isFile()){
			String extension = FileExtension.getExtension(f);		
			// Case-sensitive, and only the old "xls" extension matches.
			if(extension != null && extension.equals("xls")){ //$NON-NLS-1$
				isAccept = true;
			}
		}
		return isAccept;
	}

	public String getDescription(){
		return EXCEL_DESCRIPTION;
	}

}
