/*
 * Checked compression error that adds no state and forwards every constructor to SGException. The
 * message id lookup, argument formatting and wrapped-exception handling all happen there.
 */
package com.sg.welleza.api.exception;

public class SGCompressException extends SGException {
	public static final long serialVersionUID = 1L;

	public SGCompressException() {
		super();
	}

	public SGCompressException(String messageId) {
		super(messageId);
	}

	public SGCompressException(Exception originalException) {
		super(originalException);
	}

	public SGCompressException(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGCompressException(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGCompressException(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}
}
