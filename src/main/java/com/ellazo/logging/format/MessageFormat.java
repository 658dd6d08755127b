/*
 * Passes the log message through unchanged as the formatted text.
 */
package com.ellazo.logging.format;

public class MessageFormat implements StringFormater {

	public String message = null;
	
	public MessageFormat() {
	}

	public String format(String message) {
		return message;
	}
	
}
