package com.sg.welleza.api.exception;

/**
 * Checked key store error whose constructors each forward to SGException. That class resolves the
 * message id to localized text and stores any wrapped exception for printing.
 */
public class SGKeyStoreException extends SGException {
	public static final long serialVersionUID = 1L;

	public SGKeyStoreException() {
		super();
	}

	public SGKeyStoreException(String messageId) {
		super(messageId);
	}

	public SGKeyStoreException(Exception originalException) {
		super(originalException);
	}

	public SGKeyStoreException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGKeyStoreException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGKeyStoreException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
