/*
 * Renders the caller's method name; empty when StackTraceEntry found no frame.
 */
package com.ellazo.logging.format;

import com.ellazo.logging.util.StackTraceEntry;

public class MethodNameFormat implements InstanceFormater {

	public MethodNameFormat() { }

	public String format(StackTraceEntry ste) {
		return ste.getMethodName();
	}
}
