/*
 * Immutable outcome of an OCR operation. Success depends only on the code being
 * OcrResultCodes.SUCCESS, not on the message or on whether a cause is present.
 */
package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Outcome of an OCR operation: a result code from {@link OcrResultCodes}, a message and an
 * optional cause.
 */
public class OcrResult {

    private final int code;
    private final String message;
    private final Throwable cause;

    public OcrResult(int code, @NonNull String message, @Nullable Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public Throwable getCause() {
        return cause;
    }

    public boolean isSuccess() {
        return code == OcrResultCodes.SUCCESS;
    }

    @NonNull
    @Override
    public String toString() {
        // The cause is printed through its own toString, or as null when there is none.
        return "OcrResult{code=" + code + ", message=" + message + ", cause=" + cause + "}";
    }
}
