package com.soltato.util;

public class Copyright {

	public static final String NOTICE = "";

	public static String notice() {
		return NOTICE;
	}
}
