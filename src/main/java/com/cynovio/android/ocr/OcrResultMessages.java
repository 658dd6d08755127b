package com.cynovio.android.ocr;

/**
 * Enumeration of these default OCR result messages.
 */
public class OcrResultMessages {

    /**
     * Success.
     */
    public static final String SUCCESS = "Success.";

    /**
     * Canceled by user.
     */
    public static final String USER_CANCELED = "User canceled.";

    /**
     * Service is unavailable by device.
     */
    public static final String SERVICE_UNAVAILABLE = "Service is unavailable.";
}
