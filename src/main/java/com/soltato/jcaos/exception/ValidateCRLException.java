/*
 * Checked exception that stores a message through Exception's constructor.
 */
package com.soltato.jcaos.exception;

public class ValidateCRLException extends Exception {

	public static final long serialVersionUID = -7166640227776503293L;

	public ValidateCRLException(String msg) {
		super(msg);
	}

}
