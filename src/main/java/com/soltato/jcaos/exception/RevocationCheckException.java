/*
 * Checked exception holding only a message string given at construction.
 */
package com.soltato.jcaos.exception;

public class RevocationCheckException extends Exception {

	public static final long serialVersionUID = 7695207792662640962L;

	public RevocationCheckException(String msg) {
		super(msg);
	}

}
