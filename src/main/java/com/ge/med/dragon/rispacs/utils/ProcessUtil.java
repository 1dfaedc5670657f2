package com.ge.med.dragon.rispacs.utils;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Utility class to run a process.
 */
public final class ProcessUtil {

    private static final Logger LOGGER = Logger.getLogger(ProcessUtil.class);
    
    private ProcessUtil(){}
    
    /**
     * Executes an external process asynchronously. The error stream is merged into the output stream.
     * No output stream of the child process will be consumed. The caller needs to consume the output stream
     * of retuned child process. Failure to do so may block the child process. 
     * @param command The command of the external process. The first element specifies the full path of the executable.
     * @return Child process created for the execution.
     * @throws java.io.IOException If exception happens when launching the process. 
     */
    public static Process asyncExec(final String... command) throws IOException{
        final ProcessBuilder builder = new ProcessBuilder(command);
        //Merge the error stream into stdout
        builder.redirectErrorStream(true);
        return builder.start();
    }
    
    /**
     * Executes an external process synchronously. The output stream of the child process is not consumed.
     * Thread will wait until the process has finished and logs an error on a non-zero exit value.
     * If stream consumptions are required, use asyncExec() and drain the stream.
     * @param command The command of the external process. The first element specifies the full path of the executable.
     * @throws java.io.IOException If exception happens when launching the process. 
     * @throws java.lang.InterruptedException If the calling thread is interrupted. 
     */
    public static void syncExec(final String... command) throws IOException, InterruptedException {
        final Process process = ProcessUtil.asyncExec(command);
        // Nothing reads the output here, so a child that writes more than the pipe buffer can
        // block forever.
        final int exitValue = process.waitFor();
        if(exitValue != 0) {
            // A failure is only logged; the caller cannot see the exit value.
            LOGGER.error("Exec " + command[0] + " failed.");
        }
    }
}
