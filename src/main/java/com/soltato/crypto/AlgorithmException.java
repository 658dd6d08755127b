/*
 * Checked error with only a text message, used by the package's cipher and hash classes.
 */
package com.soltato.crypto;

public class AlgorithmException extends Exception {

	public AlgorithmException(String msg) {
		super(msg);
	}
}
