package com.cynovio.android.ocr.creditcard;

/**
 * Stages of a credit card scan, reported through
 * {@link CreditCardRecognitionListener#onStateChange(CreditCardRecognitionState)}.
 */
public enum CreditCardRecognitionState {
    STARTING,
    DETECTING,
    RECOGNIZING,
    DELAY_BEFORE_RETRY,
    BACK_TO_DETECTING,
    COMPLETE
}
