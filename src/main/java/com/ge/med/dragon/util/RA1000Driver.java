/*
 * Funnels RA1000Bridge native calls through a single worker thread, one blocking task at a time.
 * Each static synchronized wrapper passes a method name and boxed arguments to the worker. On its
 * next 100 ms poll, the worker finds the matching RA1000Bridge method by reflection, invokes it
 * and stores the result for the waiting caller. The first getInstance call creates the singleton
 * and starts its worker, which does no setup of its own before polling.
 */
package com.ge.med.dragon.util;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RA1000Driver {
	protected static RA1000Driver instance;
	private static final Logger LOGGER = Logger.getLogger(RA1000Driver.class);

	public static synchronized boolean openExamByAccessionNumber(
			String accessionNumber, boolean areComparisonExamsOpened) {
		// areComparisonExamsOpened is boxed and mapped back to boolean.class for the lookup; the
		// Boolean result is unboxed on return.
		return (Boolean) getInstance().thread.setTask(
				"openExamByAccessionNumber", new Object[] { accessionNumber,
						areComparisonExamsOpened });
	}

	public static synchronized boolean openExamsByAccessionNumber(
			String[] accessionNumbers, boolean areComparisonExamsOpened) {
		return (Boolean) getInstance().thread.setTask(
				"openExamsByAccessionNumber", new Object[] {
						accessionNumbers, areComparisonExamsOpened });
	}

	public static synchronized boolean logout() {
		return (Boolean) getInstance().thread
				.setTask("logout", new Object[] {});
	}
	
	public static synchronized boolean exit() {
		return (Boolean) getInstance().thread
				.setTask("exit", new Object[] {});
	}

	public static synchronized void show() {
		getInstance().thread.setTask("show", new Object[] {});
	}

	public static synchronized void hide() {
		getInstance().thread.setTask("hide", new Object[] {});
	}
	
	public static synchronized void release() {
		getInstance().thread.setTask("release", new Object[] {});
	}
	
	public static synchronized void closeAllExams() {
		getInstance().thread.setTask("closeAllExams", new Object[] {});
	}


	private class MethodSingleline extends Thread {
		/**
		 * Poll period in milliseconds, used by both the waiting caller and the worker.
		 */
		private final static int WAIT_INTERVAL = 100;
		private volatile boolean hasTask;
		private volatile boolean taskFinished;
		private String taskName;
		private Object[] taskArgs;
		private Object taskRet;

		public MethodSingleline() {
			this.setName("RA1000Bridge Thread");
		}

		/**
		 * Blocks the caller until the worker marks the task finished. The flags are volatile, so
		 * the arguments and result written before them are visible across the two threads.
		 */
		public Object setTask(String name, Object[] args) {
			taskName = name;
			taskArgs = args.clone();
			// Reset before hasTask is raised so the loop cannot see the previous task's
			// completion.
			taskFinished = false;
			hasTask = true;
			while (!taskFinished) {
				try {
					sleep(WAIT_INTERVAL);
				} catch (InterruptedException e) {
					LOGGER.warn(e.getMessage(), e);
				}
			}
			return taskRet;
		}

		public void run() {
			while (true) {
				try {
					sleep(WAIT_INTERVAL);
				} catch (InterruptedException e) {
					LOGGER.warn(e.getMessage(), e);
				}
				try {
					if (hasTask) {
						Class c = RA1000Bridge.class;
						// Boxed Boolean arguments become boolean.class so the static native
						// signatures are found. A null argument matches no method, so the task
						// fails below and still finishes.
						Class[] argsClass = new Class[taskArgs.length];
						for (int i = 0; i < argsClass.length; i++)
							argsClass[i] = taskArgs[i] == null ? null : getPrimitiveClass(taskArgs[i]
									.getClass());
						try {
							Method m = c.getDeclaredMethod(taskName, argsClass);
							LOGGER.info(taskName + ":start");
							taskRet = m.invoke(null, taskArgs);
							LOGGER.info(taskName + ":stop");
						} catch (Exception e) {
							LOGGER.error(e.getMessage(), e);
							// A failed call yields null. The Boolean wrappers then throw
							// NullPointerException when unboxing, while the void ones return
							// normally.
							taskRet = null;
						}
						// Cleared before taskFinished is set so the next request, raised once the
						// caller returns, is not wiped.
						hasTask = false;
						taskFinished = true;
						LOGGER.info(taskName + ":" + taskRet);
					}
				} catch (Exception e) {
					LOGGER.error(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Package-visible worker owned by this instance and started in the constructor.
	 */
	MethodSingleline thread = new MethodSingleline();

	public RA1000Driver() {
		thread.start();
	}

	/**
	 * Shares the class lock with the wrappers, so the singleton is created once.
	 */
	public static synchronized RA1000Driver getInstance() {
		if (instance == null) {
			instance = new RA1000Driver();
		}
		return instance;

	}

	/**
	 * Returns the TYPE constant of a wrapper class, such as boolean.class for Boolean; String,
	 * String[] and other classes pass through unchanged.
	 */
	protected Class getPrimitiveClass(Class pClass) {
		if (pClass.equals(Boolean.class) || pClass.equals(Byte.class)
				|| pClass.equals(Character.class) || pClass.equals(Double.class)
				|| pClass.equals(Float.class) || pClass.equals(Integer.class)
				|| pClass.equals(Long.class) || pClass.equals(Short.class)
				|| pClass.equals(Void.class)) {
			try {
				return (Class) pClass.getField("TYPE").get(null);
			} catch (Exception ex) {
				LOGGER.error(ex.getMessage(), ex);
			}
		}

		return pClass;

	}
}
