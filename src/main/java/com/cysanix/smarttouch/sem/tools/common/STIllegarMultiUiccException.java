/*
 * Checked exception for a device without multi-UICC support, carrying an optional string code and
 * an int resultSubCode that defaults to -1.
 */
package com.cysanix.smarttouch.sem.tools.common;

/**
 * @brief Multi Uicc을 지원하지 않는 기기에서 발생
 * 
 */
public class STIllegarMultiUiccException extends Exception {

	public static final long serialVersionUID = -5386690308937765255L;
	public String code = null;
	public int resultSubCode	= -1;

	public STIllegarMultiUiccException() {

	}

	/**
	 * Overloads are told apart by the first argument's type: int selects this one, while String,
	 * String selects the code-taking form.
	 */
	public STIllegarMultiUiccException(int resultSubCode, String message) {
		super(message);
		this.resultSubCode = resultSubCode;
	}

	public STIllegarMultiUiccException(String message) {
		super(message);
		// Resets resultSubCode to -1, the same as the field's default, so only the int constructor
		// or the setter stores another value.
		this.resultSubCode = -1;
	}

	public STIllegarMultiUiccException(String code, String message) {
		super(message);
		this.code = code;
		this.resultSubCode = -1;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the resultSubCode
	 */
	public int getResultSubCode() {
		return resultSubCode;
	}

	/**
	 * @param resultSubCode the resultSubCode to set
	 */
	public void setResultSubCode(int resultSubCode) {
		this.resultSubCode = resultSubCode;
	}
}
