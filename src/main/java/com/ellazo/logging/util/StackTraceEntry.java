/*
 * Finds the caller of a logging call in a captured stack trace and exposes its class, method, file
 * and line. Each getter gives an empty string or -1 when no frame was found.
 */
package com.ellazo.logging.util;

/**
 * The caller of the logging call: the first stack frame outside the com.ellazo.logging package.
 */
public class StackTraceEntry {

	public StackTraceElement element;

	public StackTraceEntry(Throwable t) {
		StackTraceElement[] trace = t.getStackTrace();
		for (int i = 0; i < trace.length; i++) {
			// The first frame outside com.ellazo.logging is taken; if every frame is inside,
			// element stays null.
			if (!trace[i].getClassName().startsWith("com.ellazo.logging.")) {
				element = trace[i];
				break;
			}
		}
	}

	public String getClassName() {
		return element == null ? "" : element.getClassName();
	}

	public String getMethodName() {
		return element == null ? "" : element.getMethodName();
	}

	public String getFileName() {
		return element == null ? "" : element.getFileName();
	}

	public int getLineNumber() {
		return element == null ? -1 : element.getLineNumber();
	}
}
