/*
 * Renders caller details; FormatUtils passes it the calling stack frame.
 */
package com.ellazo.logging.format;

import com.ellazo.logging.util.StackTraceEntry;

public interface InstanceFormater extends Formater {

	String format(StackTraceEntry ste);
}
