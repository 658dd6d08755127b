/*
 * Outputs the current time in the pattern given at construction, ignoring the message.
 */
package com.ellazo.logging.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormat implements StringFormater {

	public SimpleDateFormat formater = null;
	
	public TimeFormat(String type) {
		formater = new SimpleDateFormat(type, Locale.KOREA);
	}

	public String format(String message) {
		// A new Date on each call stamps the moment of writing.
		return formater.format(new Date());
	}
	
}
