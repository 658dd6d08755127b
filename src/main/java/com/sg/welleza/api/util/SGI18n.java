package com.sg.welleza.api.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message texts of the library, looked up by id in the "exception" resource bundle of this
 * package for the default locale. An id without text is returned as it is.
 */
public class SGI18n {

	public static final String EXCEPTION_BUNDLE = "com.sg.welleza.api.util.exception";

	public static String getExceptionMessage(String messageId) {
		if (messageId == null) {
			return null;
		}
		try {
			return ResourceBundle.getBundle(EXCEPTION_BUNDLE).getString(messageId);
		} catch (MissingResourceException e) {
			return messageId;
		}
	}

	/**
	 * The text of the id followed by the message of the exception that caused it.
	 */
	public static String getExceptionMessage(String messageId, Exception originalException) {
		String text = getExceptionMessage(messageId);
		if (originalException == null || originalException.getMessage() == null) {
			return text;
		}
		return text + ": " + originalException.getMessage();
	}
}
