/*
 * Checked exception for a carrier API that cannot be used; code stays null unless the two-argument
 * constructor or setCode supplies it.
 */
package com.cysanix.smarttouch.sem.tools.common;

/**
 * @brief Carrier API를 사용하지 못하는 경우 발생
 * 
 */
public class STIllegarCarrierApiException extends Exception {

	public static final long serialVersionUID = -5386690308937765255L;
	public String code = null;

	public STIllegarCarrierApiException() {

	}

	public STIllegarCarrierApiException(String message) {
		super(message);
	}

	/**
	 * Takes the code first and the message second.
	 */
	public STIllegarCarrierApiException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
