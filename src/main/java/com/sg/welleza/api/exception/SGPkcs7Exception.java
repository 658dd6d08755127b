package com.sg.welleza.api.exception;

/**
 * Checked PKCS#7 error that adds nothing of its own and forwards every constructor to SGException.
 * Message resolution and wrapped-exception handling happen there.
 */
public class SGPkcs7Exception extends SGException {
	public static final long serialVersionUID = 1L;

	public SGPkcs7Exception() {
		super();
	}

	public SGPkcs7Exception(String messageId) {
		super(messageId);
	}

	public SGPkcs7Exception(Exception originalException) {
		super(originalException);
	}

	public SGPkcs7Exception(String messageId, Object[] args) {
		super(messageId, args);
	}

	public SGPkcs7Exception(String messageId, Exception originalException) {
		super(messageId, originalException);
	}

	public SGPkcs7Exception(String messageId, Object[] args, Exception originalException) {
		super(messageId, args, originalException);
	}

}
