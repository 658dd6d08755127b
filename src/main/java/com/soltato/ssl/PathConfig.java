package com.soltato.ssl;

/**
 * Location of the library's source files, set when a handshake starts.
 */
public class PathConfig {

	public static String sourcePath = "";
}
