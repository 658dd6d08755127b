/*
 * Renders the caller's line number; -1 when StackTraceEntry found no frame.
 */
package com.ellazo.logging.format;

import com.ellazo.logging.util.StackTraceEntry;

public class LineNumberFormat implements InstanceFormater {

	public LineNumberFormat() { }

	public String format(StackTraceEntry ste) {
		return String.valueOf(ste.getLineNumber());
	}
}
