/*
 * Unchecked counterpart of SGException with the same constructors and behaviour. A message id is
 * resolved through SGI18n to localized text, optionally formatted with MessageFormat arguments. A
 * wrapped exception is kept in its own field, and printStackTrace prints it after this trace.
 * Subclasses such as SGArgumentException forward their constructors here, so callers need not
 * declare it.
 */
package com.sg.welleza.api.exception;

import com.sg.welleza.api.util.SGI18n;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;

public class SGRuntimeException extends RuntimeException {
	public static final long serialVersionUID = 4671910064333519554L;

	public static String _resourceBundleBase = "org/apache/xml/security/resource/welleza";
	
	/** Field messageId */
	public String messageId = null;
	
	/** Field originalException */
	public Exception originalException = null;
	
	public SGRuntimeException() {
		super("Missing message string");
	}
	
	/**
	 * @param messageId
	 */
	public SGRuntimeException(String messageId) {
		// The localized text is looked up once here; messageId is kept for code that checks the id
		// instead of the text.
		super(SGI18n.getExceptionMessage(messageId));
		this.messageId = messageId;
	}
	
	/**
	 * @param exception
	 */
	public SGRuntimeException(Exception exception) {
		// A null exception throws NullPointerException when its message is read. "NONE" marks that
		// no message id was supplied.
		super(exception.getMessage());
		this.messageId = "NONE";
		this.originalException = exception;
	}
	
	/**
	 * @param messageId
	 * @param exArgs
	 */
	public SGRuntimeException(String messageId, Object[] exArgs) {
		// Arguments fill numbered placeholders. A text "{0} failed" with args {"Decryption"}
		// becomes "Decryption failed".
		super(MessageFormat.format(SGI18n.getExceptionMessage(messageId), exArgs));
		this.messageId = messageId;
	}
	
	/**
	 * @param messageId
	 * @param originalException
	 */
	public SGRuntimeException(String messageId, Exception originalException) {
		// Unlike the three-argument form, this passes the wrapped exception to the message lookup.
		super(SGI18n.getExceptionMessage(messageId, originalException));
		this.messageId = messageId;
		this.originalException = originalException;
	}
	
	/**
	 * @param messageId
	 * @param exArgs
	 * @param originalException
	 */
	public SGRuntimeException(String messageId, Object[] exArgs, Exception originalException) {
		super(MessageFormat.format(SGI18n.getExceptionMessage(messageId), exArgs));
		this.messageId = messageId;
		this.originalException = originalException;
	}
	
	/**
	 * @return messageId.
	 */
	public String getMessageId() {
	    // A null id only occurs after the no-argument constructor, which sets the fixed message
	    // "Missing message string".
	    return messageId == null ? "Message Id is null":messageId;
	}
	
	/**
	 * @return class name with the localized message.
	 */
	public String toString() {
		String s = getClass().getName();
		String message = super.getLocalizedMessage();
		return (message != null) ? (s + ": " + message) : s;
	}
	
	/**
	 * 
	 * @see java.lang.Throwable#printStackTrace()
	 */
	public void printStackTrace() {
		// Locking System.err keeps the two traces together for other writers that also lock it.
		synchronized (System.err) {
			super.printStackTrace(System.err);
			if(originalException != null)
				originalException.printStackTrace(System.err);
		}
	}
	
	/**
	 * 
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);
		if(originalException != null)
			originalException.printStackTrace(s);
	}

	/**
	 * 
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	public void printStackTrace(PrintStream s) {
		super.printStackTrace(s);
		if(originalException != null)
			originalException.printStackTrace(s);
	}
	
	public Exception getOriginalException() {
		return originalException;
	}
}
