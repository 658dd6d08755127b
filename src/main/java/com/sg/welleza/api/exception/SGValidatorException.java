package com.sg.welleza.api.exception;

/**
 * Checked validation error whose constructors each forward to SGException. That class turns the
 * message id into localized text, formats any arguments and keeps the wrapped exception.
 */
public class SGValidatorException extends SGException {
	public static final long serialVersionUID = 1L;

	public SGValidatorException() {
		super();
	}

	public SGValidatorException(String messageId) {
		super(messageId);
	}

	public SGValidatorException(Exception originalException) {
		super(originalException);
	}

	public SGValidatorException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGValidatorException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGValidatorException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
