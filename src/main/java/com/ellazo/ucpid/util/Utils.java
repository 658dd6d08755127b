package com.ellazo.ucpid.util;

/**
 * Text helpers for the toString output of the UCPID structures.
 */
public class Utils {

	/** The body under a title line, framed by separator lines. */
	public static String getDecoration(String title, String body) {
		String line = "----------------------------------------------------------------\n";
		return line + "[" + title + "]\n" + line + body + (body.endsWith("\n") ? "" : "\n") + line;
	}
}
