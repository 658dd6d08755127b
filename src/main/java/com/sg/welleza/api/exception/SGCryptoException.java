/*
 * Checked cryptographic error thrown by the block cipher code; every constructor forwards to
 * SGException. That base class resolves the message and keeps the wrapped exception.
 */
package com.sg.welleza.api.exception;

public class SGCryptoException extends SGException {
	public static final long serialVersionUID = 1L;

	public SGCryptoException() {
		super();
	}

	public SGCryptoException(String messageId) {
		super(messageId);
	}

	public SGCryptoException(Exception originalException) {
		super(originalException);
	}

	public SGCryptoException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGCryptoException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGCryptoException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
