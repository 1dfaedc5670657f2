package com.ge.med.dragon.rispacs.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Serves both Swing file choosers and java.io listings, accepting folders, so a chooser can
 * navigate, and .txt files.
 */
public class TextFilter extends FileFilter implements java.io.FileFilter
{

//select on txt file
    private final static String TEXT_DESCRIPTION = Messages.getString("TextFilter.TextDescription"); //txt file
    //accept a file
    @Override
	public boolean accept(File f)
    {
        // A file matches only the exact lowercase extension "txt"; a null extension is rejected.
        String extension = FileExtension.getExtension(f);
        //whether it is a folder or the file has the txt extension
        if (f.isDirectory() || (extension != null) && (extension.equals("txt")))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    //get description of the filter
    @Override
	public String getDescription()
    {
        return TEXT_DESCRIPTION;
        
    }
}
