package com.cynovio.android.ocr.creditcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.OcrResult;

/**
 * Result of the default credit card recognizer screen.
 */
public interface CreditCardRecognitionCallback {

    void onCreditCardRecognized(@NonNull OcrResult ocrResult, @Nullable CreditCardData data);
}
