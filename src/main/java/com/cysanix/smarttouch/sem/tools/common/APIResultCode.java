package com.cysanix.smarttouch.sem.tools.common;

/**
 * Result of an SE manager API call. SUCCESS is 0 and each error has its own negative code. The
 * message is not final: a worker may attach the server's error code to it with setMessage.
 */
public enum APIResultCode {

	SUCCESS(0),
	ERROR_UNKNOWN(-1),
	ERROR_INVALID_PARAM(-2),
	ERROR_INVALID_STID(-3),
	ERROR_INVALID_SMARTCARD(-4),
	ERROR_INVALID_COMPONENT_STATE(-5),
	ERROR_INVALID_PACKAGE(-6),
	ERROR_COMPONENT_PERMISSION_FAIL(-7),
	ERROR_AID_PERMISSION_FAIL(-8),
	ERROR_USP_INTERACTION_FAIL(-9),
	ERROR_OTA_INTERACTION_FAIL(-10);

	public int code;
	public String message = "";

	APIResultCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
