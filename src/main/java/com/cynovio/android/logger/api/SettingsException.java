package com.cynovio.android.logger.api;

import androidx.annotation.Nullable;

/**
 * 설정 예외 클래스
 */
public class SettingsException extends Exception {
    /**
     * Serialized forms stay compatible only while this UID is unchanged.
     */
    public static final long serialVersionUID = -8244524869768435138L;

    /**
     * Constructor
     *
     * @param message 예외 메시지
     */
    public SettingsException(@Nullable String message) {
        super(message);
    }

    /**
     * Constructor
     *
     * @param message 예외 메시지
     * @param cause   원인이 되는 예외 객체
     */
    public SettingsException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
