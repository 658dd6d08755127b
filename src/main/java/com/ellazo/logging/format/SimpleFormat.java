/*
 * Emits its fixed string for every call, ignoring the message argument.
 */
package com.ellazo.logging.format;

public class SimpleFormat implements StringFormater {

	public String str;
	
	public SimpleFormat(String str) {
		this.str = str;
	}

    public String format(String message) {
		return str;
	}
	
}
