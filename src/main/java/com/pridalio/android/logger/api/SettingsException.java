/*
 * Checked exception for settings failures, holding only a message and an optional cause.
 */
package com.pridalio.android.logger.api;

public class SettingsException extends Exception {

    public static final long serialVersionUID = -8244524869768435138L;

    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }

}
