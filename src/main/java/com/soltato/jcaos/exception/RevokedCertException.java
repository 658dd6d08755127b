/*
 * Checked exception whose single constructor forwards a message to Exception.
 */
package com.soltato.jcaos.exception;

public class RevokedCertException extends Exception {

	public static final long serialVersionUID = -5283558857018640796L;

	public RevokedCertException(String msg) {
		super(msg);
	}

}
