/*
 * Checked exception for certificate validation that carries an optional error code and a wrapped
 * exception. The wrapped exception is held in its own field rather than as the Throwable cause.
 * Each printStackTrace variant prints this trace and then the wrapped one.
 */
package com.sg.welleza.api.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class CertValidatorException extends Exception {
	public static final long serialVersionUID = 1L;
	
	public String errorCode = null;
	public Exception originalException = null;
	
	public CertValidatorException() {
		super("Missing message");
	}
	
	public CertValidatorException(String message) {
		super(message);
	}
	
	public CertValidatorException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}
	
	/**
	 * The message is copied from e, so a null e throws NullPointerException here.
	 */
	public CertValidatorException(Exception e) {
		super(e.getMessage());
		originalException = e;
	}
	
	public CertValidatorException(String message, Exception e) {
		super(message);
		originalException = e;
	}
	
	public CertValidatorException(String errorCode, String message, Exception e) {
		// Only this constructor prefixes the message with the code, for example "E01: bad chain".
		super(errorCode+": "+message);
		this.errorCode = errorCode;
		originalException = e;
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public String toString() {
		String s = getClass().getName();
		String message = super.getLocalizedMessage();
		return (message != null) ? (s + ": " + message) : s;
	}
	
	public void printStackTrace() {
		// Both traces are printed while holding the System.err lock, so other writers that also
		// lock it cannot interleave between them.
		synchronized (System.err) {
			super.printStackTrace(System.err);
			if(originalException != null)
				originalException.printStackTrace(System.err);
		}
	}
	
	public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);
		if(originalException != null)
			originalException.printStackTrace(s);
	}
	
	public void printStackTrace(PrintStream s) {
		super.printStackTrace(s);
		if(originalException != null)
			originalException.printStackTrace(s);
	}
	
	public Exception getOriginalException() {
		return originalException;
	}
}
