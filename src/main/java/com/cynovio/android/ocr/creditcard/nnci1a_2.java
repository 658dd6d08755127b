package com.cynovio.android.ocr.creditcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.OcrResult;

/**
 * Carries the app's callback from the recognizer launch to the recognizer screen, which runs in
 * its own activity. Each callback receives one result and is then dropped.
 */
public final class nnci1a_2 {

    private static final nnci1a_2 INSTANCE = new nnci1a_2();

    private CreditCardRecognitionCallback callback;

    private nnci1a_2() {
    }

    @NonNull
    public static nnci1a_2 nnci1a() {
        return INSTANCE;
    }

    public synchronized void nnci1a(@Nullable CreditCardRecognitionCallback callback) {
        this.callback = callback;
    }

    public void nnci1a(@NonNull OcrResult result, @Nullable CreditCardData data) {
        CreditCardRecognitionCallback target;
        synchronized (this) {
            target = callback;
            callback = null;
        }
        if (target != null) {
            target.onCreditCardRecognized(result, data);
        }
    }
}
