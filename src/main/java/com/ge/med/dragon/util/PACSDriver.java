/*
 * Runs every call into the Bridge2RA native library on one dedicated worker thread. Each static
 * synchronized wrapper hands a method name and boxed arguments to that thread and blocks. The
 * thread looks up the same-named Bridge2RA method by reflection, invokes it and stores the result,
 * which the wrapper then casts to its return type. The wrappers and getInstance share the
 * PACSDriver class lock, so only one task is in flight at a time. The first call creates the
 * singleton, whose constructor starts the worker. Before polling for tasks, the worker pushes the
 * registry value of CAL_HOME through LicenseManager and calls Bridge2RA.Init.
 */
package com.ge.med.dragon.util;

import com.ge.med.util.floatinglicense.LicenseManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class PACSDriver {
	/**
	 * Set on the first getInstance call.
	 */
	protected static PACSDriver instance;
	private static final Logger LOGGER = Logger.getLogger(PACSDriver.class);

	/**
	 * Waits for the worker even though there is no result, so the native call has returned before
	 * this method does.
	 */
	public static synchronized void DeleteData(String studyUID) {
		getInstance().thread.setTask("DeleteData", new Object[] { studyUID });
	}

	public static synchronized String GetDragonViewRoot() {
		return (String) getInstance().thread.setTask("GetDragonViewRoot", new Object[] {});
	}

	public static synchronized String GetMaxSeriesInfo(String strStudyUID) {
		return (String) getInstance().thread.setTask("GetMaxSeriesInfo", new Object[] { strStudyUID });
	}

	public static synchronized String GetViewDBInputDir() {
		return (String) getInstance().thread.setTask("GetViewDBInputDir", new Object[] {});
	}

	public static synchronized String[] QuerySendJobs() {
		return (String[]) getInstance().thread.setTask("QuerySendJobs", new Object[] {});
	}

	public static synchronized String[] GetSelectedImageUIDs() {
		return (String[]) getInstance().thread.setTask("GetSelectedImageUIDs", new Object[] {});
	}
	public static synchronized String[] QueryData(String[] Tags, String[] values) {
		return (String[])getInstance().thread.setTask("QueryData", new Object[]{Tags,values});
	}
	public static synchronized String[] QueryDataWithInitialize(String[] Tags, String[] values) {
		return (String[])getInstance().thread.setTask("QueryDataWithInitialize", new Object[]{Tags,values});
	}
	public static synchronized void Release() {
		getInstance().thread.setTask("Release", new Object[]{});
	}
	public static synchronized long SaveImageAsBitmap(String root, long viewportstate, boolean fullsize, long maxpiccount) {
		// The long and boolean arguments are boxed here and mapped back to long.class and
		// boolean.class for the method lookup; the Long result is unboxed on return.
		return (Long)getInstance().thread.setTask("SaveImageAsBitmap", new Object[]{root,viewportstate,fullsize,maxpiccount});
	}
	public static synchronized void SetSignalExit(boolean bExit) {
		getInstance().thread.setTask("SetSignalExit", new Object[]{bExit});
	}
	public static synchronized long SetStatus(String SUID, String status) {
		return (Long)getInstance().thread.setTask("SetStatus", new Object[]{SUID,status});
	}
	public static synchronized long SetStudyData(String SUID, String[] DCMTags, String[] values) {
		return (Long)getInstance().thread.setTask("SetStudyData", new Object[]{SUID,DCMTags,values});
	}
	public static synchronized boolean SubmitStudy(String destination, String SUID, String patientName, String studyID) {
		return (Boolean)getInstance().thread.setTask("SubmitStudy", new Object[]{destination,SUID,patientName,studyID});
	}
	public static synchronized long View(String[] SUID, String option, long snapshot, String destroy) {
		return (Long)getInstance().thread.setTask("View", new Object[]{SUID,option,snapshot,destroy});
	}
	
	/**
	 * Worker thread whose fields act as a one-slot mailbox shared with whichever caller holds the
	 * class lock.
	 */
	private class MethodSingleline extends Thread {
		private volatile boolean hasTask;
		private volatile boolean taskFinished;
		private String taskName;
		private Object[] taskArgs;
		private Object taskRet;

		public MethodSingleline() {
			this.setName("DragonBridge Thread");
		}

		/**
		 * The caller busy-waits in 100 ms steps until the worker marks the task finished. The
		 * flags are volatile, so the task and its result written before them are seen by the
		 * other thread; the caller's exclusion comes only from the synchronized static wrappers.
		 */
		public Object setTask(String name, Object[] args) {
			taskName = name;
			// The array is copied so later changes to the caller's array slots do not reach the
			// worker.
			taskArgs = args.clone();
			// Cleared before hasTask is raised so the wait below cannot see the previous task's
			// completion.
			taskFinished = false;
			hasTask = true;
			while (!taskFinished) {
				try {
					sleep(100);
				} catch (InterruptedException e) {
					LOGGER.warn(e.getMessage(), e);
				}
			}
			return taskRet;
		}

		/**
		 * If the registry query throws IOException, Init is skipped as well, since both sit in one
		 * try block, but the task loop still starts.
		 */
		public void run() {
			LOGGER.info("Starting to intialize com");
			try {
				updateEnvVariable("CAL_HOME=" + getEnvVariable("CAL_HOME"));
				Bridge2RA.Init();
			} catch (IOException e1) {
				LOGGER.error(e1.getMessage(), e1);
			}
			// Polls every 100 ms, so a task waits up to one interval to start, and the caller
			// notices completion within another interval.
			while (true) {
				try {
					sleep(100);
				} catch (InterruptedException e) {
					LOGGER.warn(e.getMessage(), e);
				}
				try {
					if (hasTask) {
						// Bridge2RA's methods are protected; reflection reaches them because both
						// classes share a package.
						Class c = Bridge2RA.class;
						// Boxed arguments are mapped to primitive classes so getDeclaredMethod
						// matches native signatures such as long and boolean. A null argument
						// matches no method, so the task fails below and still finishes.
						Class[] argsClass = new Class[taskArgs.length];
						for (int i = 0; i < argsClass.length; i++)
							argsClass[i] = taskArgs[i] == null ? null : getPrimitiveClass(taskArgs[i]
									.getClass());
						try {
							// Lookup needs exact parameter types, so each wrapper's task name and
							// argument order must match a Bridge2RA method.
							Method m = c.getDeclaredMethod(taskName, argsClass);
							LOGGER.info(taskName + ":start");
							taskRet = m.invoke(null, taskArgs);
							LOGGER.info(taskName + ":stop");
						} catch (Exception e) {
							LOGGER.error(e.getMessage(), e);
							// On failure the result is the empty string. The String wrappers
							// return it, while wrappers casting to Long, Boolean or String[] throw
							// ClassCastException.
							taskRet = "";
						}
						// hasTask is cleared before taskFinished is set. Otherwise, once the
						// caller returns and the next caller raises hasTask, the worker could wipe
						// that new request.
						hasTask = false;
						taskFinished = true;
						LOGGER.info(taskName + ":" + taskRet);
					}
				} catch (Exception e) {
					LOGGER.error(e.getMessage(),e);
				}
			}
		}
	}
/**
 * Loads COLADLL, then passes a NAME=value string to LicenseManager, logging any Exception. A null
 * registry value arrives as "CAL_HOME=null".
 */
protected void updateEnvVariable(String var) {
		
		try {
			System.loadLibrary("COLADLL");
			LicenseManager mgr = new LicenseManager();
			mgr.updateEnvVariable(var);
		} catch (Exception ex) {
			LOGGER.error(ex.getMessage(), ex);
			
		}
	}
	/**
	 * Runs Windows reg query on the system environment key for var and scans its output. For a
	 * line such as "CAL_HOME REG_SZ C:\Cal" it returns "C:\Cal".
	 */
	protected String getEnvVariable(String var) throws IOException
	{
		String cmd = "reg query \"HKLM\\System\\CurrentControlSet\\Control\\Session Manager\\Environment\" /v "+var;
		
		Process pr = Runtime.getRuntime().exec(cmd);

		InputStreamReader isr = null;
		BufferedReader brIn = null;
		try {
			
			isr = new InputStreamReader(pr.getInputStream());
			brIn = new BufferedReader(isr);
	
			for (String l = brIn.readLine(); l != null; l = brIn.readLine()) {
				if(l.contains(var) && l.contains(":\\"))
				{
					// This keeps everything from the drive letter before the last ":\" to the end
					// of the line. A line with no ":\" is passed over.
					return (l.substring(l.lastIndexOf(":\\")-1));
				}
			}
		} finally {
			IOUtils.closeQuietly(isr);
			IOUtils.closeQuietly(brIn);
			// Ends the reg process, if still running, and closes its other streams.
			pr.destroy();
		}
		// Returns null when no output line holds var with a drive-letter path.
		return null;
	}
	/**
	 * Each instance owns one worker, started by the constructor; the inner-class thread calls back
	 * into this instance for getPrimitiveClass.
	 */
	private final transient MethodSingleline thread = new MethodSingleline();

	public PACSDriver() { 
       thread.start();
	}

	
	/**
	 * Locks the same class monitor as the wrappers, which already hold it when they call here.
	 */
	public static synchronized PACSDriver getInstance() {
		if (instance == null) {
			instance = new PACSDriver();
		}
		return instance;

	}
	
	/**
	 * Maps a wrapper class to its primitive type through its TYPE constant, so Long gives
	 * long.class; String, arrays and other classes come back unchanged.
	 */
	protected Class getPrimitiveClass(Class pClass) 
    {
        if(pClass.equals(Boolean.class) || 
        		pClass.equals(Byte.class) ||
        		pClass.equals(Character.class) ||
        		pClass.equals(Double.class) ||
        		pClass.equals(Float.class) ||
        		pClass.equals(Integer.class) ||
        		pClass.equals(Long.class) ||
        		pClass.equals(Short.class) ||
        		pClass.equals(Void.class))
        {
        	try{
        	return 	(Class)pClass.getField("TYPE").get(null);
        	}
        	catch(Exception ex)
        	{
        		LOGGER.error(ex.getMessage(),ex);
        	}
        }
        
        return pClass;
        
    }
}
