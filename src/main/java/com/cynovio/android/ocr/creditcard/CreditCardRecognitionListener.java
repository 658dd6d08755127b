package com.cynovio.android.ocr.creditcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.OcrResult;

/**
 * Events of a credit card recognition service. Every method has an empty default, so a listener
 * overrides only the events it handles.
 */
public interface CreditCardRecognitionListener {

    /**
     * A recognition finished: data is set when the result is a success.
     */
    default void onCreditCardRecognized(@NonNull OcrResult ocrResult, @Nullable CreditCardRecognitionData data) {
    }

    /**
     * A card was read from the preview frames.
     */
    default void onDetect(@NonNull CreditCardRecognitionData data) {
    }

    /**
     * The previous detection no longer applies.
     */
    default void onClear() {
    }

    default void onStateChange(@Nullable CreditCardRecognitionState state) {
    }

    default void onCameraError(@NonNull Throwable e) {
    }

    default void onRecognitionError(@NonNull Throwable e) {
    }

    default void onTimeout() {
    }
}
