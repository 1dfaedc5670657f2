package com.ge.med.dragon.rispacs.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is an utility class for file operations. 
 */
public class FileUtil {

    private static final Logger logger = Logger.getLogger(FileUtil.class);
    /** Teaching file install directory path */
    private static final String TEACHING_FILE_INSTALL_DIRECTORY = "/opt/RISServer_Need/jakarta-tomcat/webapps/TeachingFile"; //$NON-NLS-1$
    
    /**
     * Get the system file separator. e.g. on Windows it's "\" and on Linux it's "/" 
     * @return the file separator.
     */
    public static String getFileSeparator(){
	    try {
	        // This gives "\" on Windows and "/" on Linux; null is returned only if a security
	        // manager denies the property.
	        return System.getProperty("file.separator"); //$NON-NLS-1$
	    } catch (SecurityException se){
	        logger.error("Cannot get file separator. Error desc: " + se.getMessage(), se); //$NON-NLS-1$
	        return null;
	    }
    }
    
    /**
     * Remove the file if it exists. A directory is only deleted if it is empty.
     * @param filePathname file path to be deleted
     * @return true if deleted
     */
    public static boolean removeFile(final String filePathname){
        if(StringUtils.isEmpty(filePathname)){
            logger.warn("Empty target to be removed"); //$NON-NLS-1$
            // An empty path counts as success, so callers treat it as nothing to delete.
            return true;
        }
        return new File(filePathname).delete();
    }
    
    /**
     * Move a source file to the destination directory.
     * @param moveSrc source pathname to be moved
     * @param moveDestDir destination directory. If the directory/folder doesn't exist, it will be created.
     * @param overwriteExistDest should overwrite the existing destination entry.
     * @return true if moving is done; false if destDir conflicts with an existing Non-directory entry, or cannot be created for some reason.
     */
    public static boolean moveFileToDir(final String moveSrc, final String moveDestDir, final boolean overwriteExistDest){
        if(StringUtils.isEmpty(moveSrc)){
            logger.warn("Move source empty. Nothing to be moved."); //$NON-NLS-1$
            // An empty source counts as success, but an empty destination counts as failure.
            return true;
        }else if (StringUtils.isEmpty(moveDestDir)){
            logger.error("Move destination empty. Cannot move source: " + moveSrc); //$NON-NLS-1$
            return false;
        }
        
        //Get the source file name
        final File source = new File(moveSrc);
        
        // The destination keeps the source file name under the new directory.
        return moveFile(moveSrc, moveDestDir + FileUtil.getFileSeparator() + source.getName(), 
                overwriteExistDest);
    }
    
    /**
     * Detect if a path name exists or not.
     * @param pathName input path name to be detected
     * @return true if exists; false if not
     */
    public static boolean fileExists(final String pathName){
        return StringUtils.isEmpty(pathName) ? false : new File(pathName).exists();
    }
    
    /**
     * Move move source name to a move destination name.
     * If the destination exists, it is replaced when overwriting is allowed, and kept when moving fails; otherwise moving fails.
     * If the destination doesn't exist, its parent directory is created when absent.
     *      
     * @param moveSrc source pathname to be moved
     * @param moveDest destination name
     * @param overwriteExistDest overwrite the existing destination.
     * @return true if move operation is done. false if moving failed
     */
    public static boolean moveFile(final String moveSrc, final String moveDest, final boolean overwriteExistDest){
        
        if(StringUtils.isEmpty(moveSrc) || StringUtils.isEmpty(moveDest)){
            logger.error("Invalid parameter"); //$NON-NLS-1$
            return false;
        }
        
        final File source = new File(moveSrc);
        try {
            if (!source.exists()){
                logger.error("Move source doesn't exist!"); //$NON-NLS-1$
                return false;
            } else {
    
                //Try to set aside the move destination if it exists. 
                //If it cannot be set aside, moving should not be done. 
                final File dest = new File(moveDest);
                // An existing destination file is renamed to a temporary file beside it before the
                // rename, and put back if the rename fails; a folder is deleted, as only an empty
                // one can be.
                File kept = null;
                if(dest.exists()){
                    if (!overwriteExistDest) {
                        return false;
                    }
                    kept = dest.isFile() ? File.createTempFile("move", null, dest.getAbsoluteFile().getParentFile()) : null; //$NON-NLS-1$
                    if (kept == null ? !dest.delete() : !kept.delete() || !dest.renameTo(kept)) {
                        logger.error("Cannot set aside the existing move destinaiton: " + moveDest); //$NON-NLS-1$
                        return false;
                    }
                } else if (!createNonexistentDir(dest.getParent())){
                    //Create the parent directory of move destination if doesn't exist.
                    logger.error("Cannot create move destination parent: " + dest.getParent()); //$NON-NLS-1$
                    return false;
                }
                
                // renameTo can fail across file systems, which shows up as false, not an
                // exception.
                final boolean moved = source.renameTo(dest);
                if (kept != null) {
                    if (moved) {
                        kept.delete();
                    } else {
                        kept.renameTo(dest);
                    }
                }
                return moved;
            }
        } catch(IOException | SecurityException se){
            logger.error("Cannot move from '" + moveSrc + "' to '" + moveDest + "'", se); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return false;
        }
        
    }
    
    /**
     * Create a nonexistent directory if it is absent
     * @param dirName folder name to be created.
     * @return true if directory is in place after invocation; false if creating directory failed. 
     */
    public static boolean createNonexistentDir(final String dirName){
        
        //A null parent means the current directory, which needs no creation
        if(dirName == null){
            // A null parent means a relative path in the current directory, which needs nothing
            // created.
            return true;
        }
        final File fileDir = new File(dirName);
        //Try to create the directory if it doesn't exist
        if(!fileDir.exists()){
            try {
                // false when mkdirs could not create the directory.
                return fileDir.mkdirs();
            } catch(SecurityException se){
                logger.error("Cannot create nonexistend directory: " + dirName, se); //$NON-NLS-1$
                return false;
            }
        }
        return true;
    }
    
    /**
     * Create the file if it doesn't exist. If the parent directory doesn't exist,
     * it will be created
     * @param filePathname file pathname to be created.
     * @return true if file is in place after invocation; false file creating failed. 
     */
    public static boolean createNonexistentFile(final String filePathname){
        final File f = new File(filePathname);
        
        try {
            // The parent is created only when the file is missing; an existing path, even a
            // directory, returns true.
            return !f.exists() ? createNonexistentDir(f.getParent()) && f.createNewFile() : true;
        } catch (final IOException ioe){
            logger.error("Cannot create nonexistent file: " + filePathname, ioe); //$NON-NLS-1$
        } catch (final SecurityException se){
            logger.error("Cannot detect if the file exists or not: " + filePathname, se); //$NON-NLS-1$
        }
        return false;
    }
    
    /**
     * Copies a file from the source to the destination
     * @param src source file pathname
     * @param dst destination file pathname
     * @throws java.io.IOException
     */
    public static void copy(final File src, final File dst) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {    
            in = new FileInputStream(src);        
            out = new FileOutputStream(dst);        
            // Transfer bytes from in to out        
            final byte[] buf = new byte[1024];        
            int len;        
            // A read of zero bytes ends the loop as well as -1 does.
            while ((len = in.read(buf)) > 0) {           
                out.write(buf, 0, len);        
            }    
        } finally {            
            // Both streams are closed quietly, so close errors on the output are not reported.
            IOUtils.closeQuietly(in);        
            IOUtils.closeQuietly(out);
        }
    }
    
    /**
     * Check if the teaching file installed or not
     * @return true if install, otherwise return false
     */
    public static boolean isTeachingFileInstalled(){
        return FileUtil.fileExists(TEACHING_FILE_INSTALL_DIRECTORY);
    }
    
    /**
     * Open the file specified in the filePath. The file is looked up on the
     * file system first, then as a resource of the context class loader and
     * finally as a system resource.
     * @param filePath The filePath of the config file. 
     * @return an InputStream. It may return null if it cannot be resolved.
     */
    public static InputStream openConfigFile( String filePath ) {
        // Backslashes are normalized so that class-loader resource lookup, which needs "/", works
        // for Windows-style paths.
        filePath = filePath.replace('\\', '/');
        InputStream stream = null;
        // try external config file first
        File file = new File(filePath);
        if (file.exists()) {
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                logger.error(e.getMessage(), e);
            }
        }
        logger.debug(filePath + " exists:" + file.exists());

        // try internal config file
        if ( stream == null ) {
            if( filePath.startsWith( "/" ) ) { //$NON-NLS-1$
                // Class-loader resource names must not start with "/", so it is stripped before
                // the lookup.
                filePath = filePath.substring( 1 );
            }
            stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(filePath);
            if ( stream == null ) {
                stream = ClassLoader.getSystemResourceAsStream(filePath);
            }
		}
		return stream;
	}

    /**
     * Load the file in the stream to string. The stream is not closed.
     * Note: the method should be used for loading small text file only because it requires loading all the 
     * text file to memory. It is good for loading config files only, but definitely not for loading big text files.
     * @param stream The InputStream of the file.
     * @return file in String
     * @throws IOException if any error happened with the stream.
     */
    public static String loadFileToString(final InputStream stream) throws IOException {
        // Uses the platform default charset, so non-ASCII config files decode differently between
        // systems.
        final BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        final char[] chars = new char[1024];
        // The capacity is only a hint; available() may be 0.
        final StringBuffer sb = new StringBuffer(stream.available()/2);
        int length = 0;
        while((length=br.read(chars))>0){
            sb.append(chars, 0, length);
        }
        return sb.toString();
    }

    /**
     * Load the config file to string by the filePath. This method hides the logical to locate the file
     * and create input stream. If the file cannot be resolved, it returns null. 
     * @param filePath the practical path to the file.
     * @return file in String, or null if the file cannot be resolved
     * @throws IOException if reading the stream fails.
     */
    public static String loadConfigFileToString(final String filePath) throws IOException {
        
        final InputStream stream = openConfigFile(filePath);
        try {
            // The finally block closes the stream because loadFileToString leaves it open.
            return stream == null ? null : FileUtil.loadFileToString(stream);
        } finally {
            if(stream != null) {
                stream.close();
            }
        }
    }

}
