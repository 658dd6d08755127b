package com.ellazo.ucpid.exception;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.ellazo.ucpid.resource.Utf8ResourceBundle;

/**
 * Error in reading or writing a UCPID structure. The numeric code selects a message pattern in
 * the "message" bundle of com.ellazo.ucpid.resource, filled with the arguments; without that
 * text the message is the code and the arguments.
 */
public class ASN1Exception extends Exception {

	public static final String BUNDLE = "com.ellazo.ucpid.resource.message";

	public int errorCode;

	public ASN1Exception(String message) {
		super(message);
	}

	public ASN1Exception(int errorCode, Object[] args) {
		super(message(errorCode, args));
		this.errorCode = errorCode;
	}

	public ASN1Exception(int errorCode, Object[] args, Throwable cause) {
		super(message(errorCode, args), cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	private static String message(int errorCode, Object[] args) {
		try {
			ResourceBundle bundle = Utf8ResourceBundle.getBundle(BUNDLE);
			return MessageFormat.format(bundle.getString(String.valueOf(errorCode)), args);
		} catch (MissingResourceException e) {
			StringBuilder sb = new StringBuilder("[").append(errorCode).append("]");
			if (args != null) {
				for (Object a : args) sb.append(' ').append(a);
			}
			return sb.toString();
		}
	}
}
