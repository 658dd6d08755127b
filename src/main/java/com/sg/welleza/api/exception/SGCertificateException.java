/*
 * Checked certificate error whose constructors each forward unchanged to SGException. There the
 * message id is resolved to localized text, optionally formatted with arguments, and the wrapped
 * exception is stored.
 */
package com.sg.welleza.api.exception;

public class SGCertificateException extends SGException {
	public static final long serialVersionUID = 1L;

	public SGCertificateException() {
		super();
	}

	public SGCertificateException(String messageId) {
		super(messageId);
	}

	public SGCertificateException(Exception originalException) {
		super(originalException);
	}

	public SGCertificateException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGCertificateException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGCertificateException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
