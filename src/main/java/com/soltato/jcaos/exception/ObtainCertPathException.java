/*
 * Checked exception that carries only a message, passed to Exception.
 */
package com.soltato.jcaos.exception;

public class ObtainCertPathException extends Exception {

	public static final long serialVersionUID = 8414272303770847946L;

	public ObtainCertPathException(String msg) {
		super(msg);
	}

}
