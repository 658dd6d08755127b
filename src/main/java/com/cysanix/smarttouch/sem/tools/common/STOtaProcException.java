/*
 * Checked exception for a failed OTA step; errorCode is "unknown" unless the two-argument
 * constructor gets a non-null code.
 */
package com.cysanix.smarttouch.sem.tools.common;

public class STOtaProcException extends Exception {
	
	public static final long serialVersionUID = 5168371464280083468L;
	public String errorCode = "unknown";
	
	/**
	 * Takes the message first and the code second; a null errorCode keeps "unknown".
	 */
	public STOtaProcException(String message, String errorCode) {
		super(message);
		if (errorCode != null) {
			this.errorCode = errorCode;
		}
	}
	
	public STOtaProcException() {
		super();
	}
	
	public STOtaProcException(String message) {
		super(message);
	}
	
	
	public String getErrorCode() {
		return errorCode;
	}
	
}
