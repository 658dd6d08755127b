package com.cynovio.android.ocr.creditcard;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.OcrService;

/**
 * Credit card recognition with the SDK's own screen (default UI).
 */
public interface CreditCardRecognizer extends OcrService {

    void launch(@NonNull Activity activity, @NonNull CreditCardRecognitionCallback callback);
}
