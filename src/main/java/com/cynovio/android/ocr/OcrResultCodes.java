package com.cynovio.android.ocr;

/**
 * Enumeration of OCR result result codes.
 */
public class OcrResultCodes {

    /**
     * Success.
     */
    public static final int SUCCESS = 0x0000;

    /**
     * Canceled by user.
     */
    public static final int USER_CANCELED = 0x0001;

    /**
     * Service is unavailable by device.
     */
    public static final int SERVICE_UNAVAILABLE = 0x0002;
}
