/*
 * Renders the caller's source file name; empty when StackTraceEntry found no frame.
 */
package com.ellazo.logging.format;

import com.ellazo.logging.util.StackTraceEntry;

public class SourceNameFormat implements InstanceFormater {

	public SourceNameFormat() { }

	public String format(StackTraceEntry ste) {
		return ste.getFileName();
	}
}
