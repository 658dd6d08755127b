/*
 * Unchecked argument error whose constructors each pass straight to the matching
 * SGRuntimeException constructor. That constructor resolves the message id to localized text and
 * keeps any wrapped exception.
 */
package com.sg.welleza.api.exception;

public class SGArgumentException extends SGRuntimeException {
	public static final long serialVersionUID = 1L;

	public SGArgumentException() {
		super();
	}

	public SGArgumentException(String messageId) {
		super(messageId);
	}

	public SGArgumentException(Exception originalException) {
		super(originalException);
	}

	public SGArgumentException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGArgumentException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGArgumentException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
