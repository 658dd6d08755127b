package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;

import java.util.Map;

/**
 * The interface Credit card recognition service.
 */
public interface CreditCardRecognitionService {
    /**
     * Start.
     */
    void start();

    /**
     * Stop.
     */
    void stop();

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    void setListener(CreditCardRecognitionListener listener);

    /**
     * Recognize.
     *
     * @param bitmap  the bitmap
     * @param bitmap2 the bitmap 2
     * @param extras  the extras
     */
    void recognize(Bitmap bitmap, Bitmap bitmap2, Map<String, Object> extras);
}
