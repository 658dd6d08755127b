package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Class of the OCR result managed count.
 */
public class OcrResults {

    /**
     * Recognition success result.
     */
    public static final OcrResult SUCCESS = newResult(OcrResultCodes.SUCCESS, OcrResultMessages.SUCCESS);

    /**
     * Recognition canceled result.
     */
    public static final OcrResult CANCELED = newResult(OcrResultCodes.USER_CANCELED, OcrResultMessages.USER_CANCELED);

    /**
     * Creates an {@link OcrResult} with code and message.
     *
     * @param code    result code.
     * @param message result message.
     *
     * @return {@link OcrResult}
     */
    @NonNull
    public static OcrResult newResult(int code, @NonNull String message) {
        // Results made this way have a null cause.
        return newResult(code, message, null);
    }

    /**
     * Creates an {@link OcrResult} with code, message, and cause.
     *
     * @param code    result code.
     * @param message result message.
     * @param cause   result cause.
     *
     * @return {@link OcrResult}
     */
    @NonNull
    public static OcrResult newResult(int code, @NonNull String message, @Nullable Throwable cause) {
        // A new object is made per call; SUCCESS and CANCELED are shared instances created once.
        return new OcrResult(code, message, cause);
    }
}
