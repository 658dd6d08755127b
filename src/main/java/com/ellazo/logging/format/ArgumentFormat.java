/*
 * Keeps the format string it was given but returns every message unchanged.
 */
package com.ellazo.logging.format;

/**
 * 포맷 문자열만 보관하고, 메시지는 그대로 반환한다.
 */
public class ArgumentFormat implements ParameterFormater {

	static public long sequence = 0;
	
	public ArgumentFormat(String format) {
		this.format = format;
	}

	public String format = null;

	public String format(String message) {
		return message;
	}
	
}
