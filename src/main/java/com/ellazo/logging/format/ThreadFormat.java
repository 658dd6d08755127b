/*
 * Outputs the calling thread's name, ignoring the message passed in.
 */
package com.ellazo.logging.format;

public class ThreadFormat implements StringFormater {

	public ThreadFormat() { }

    public String format(String message) {
		
		return Thread.currentThread().getName();
	}
	
}
