package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exception about OCR service.
 */
public class OcrException extends Exception {

    /**
     * SerialVersion
     */
    public static final long serialVersionUID = -5955321985587387686L;

    /**
     * Exception code.
     */
    public final int mCode;

    /**
     * Constructor.
     *
     * @param message exception message.
     * @param cause   cause of the exception.
     */
    public OcrException(@Nullable String message, @Nullable Throwable cause) {
        // Code -1 marks an exception with no code; it matches none of the OcrResultCodes values.
        this(-1, message, cause);
    }

    /**
     * Constructor.
     *
     * @param code    Exception code.
     * @param message exception message.
     * @param cause   cause of the exception.
     */
    public OcrException(int code, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);

        mCode = code;
    }

    /**
     * Constructor.
     *
     * @param result an {@link OcrResult} to convert to an exception.
     */
    public OcrException(@NonNull OcrResult result) {
        // Copies code, message and cause, so toResult() gives back an equivalent result.
        this(result.getCode(), result.getMessage(), result.getCause());
    }

    /**
     * Converts this exception to an {@link OcrResult}.
     *
     * @return {@link OcrResult}
     */
    @NonNull
    public OcrResult toResult() {
        // A new OcrResult is made per call, carrying the stored code, message and cause.
        return new OcrResult(mCode, getMessage(), getCause());
    }
}
