package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;

/**
 * The interface Credit card recognizer.
 */
public interface CreditCardRecognizer {
    /**
     * Recognize credit card recognition data.
     *
     * @param bitmap  the bitmap
     * @param bitmap2 the bitmap 2
     * @return the credit card recognition data
     * @throws OcrException the ocr exception
     */
    CreditCardRecognitionData recognize(final Bitmap bitmap, final Bitmap bitmap2) throws OcrException;
}
