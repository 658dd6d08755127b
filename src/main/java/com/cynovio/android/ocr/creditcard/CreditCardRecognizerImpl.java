/*
 * Starts the credit-card recognition activity with the stored app and secret keys, or, if the
 * recognition service is unavailable, reports failure through the callback at once. On the success
 * path the callback goes to callbackHolder before the activity starts.
 */
package com.cynovio.android.ocr.creditcard;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.OcrResults;

public class CreditCardRecognizerImpl implements CreditCardRecognizer {

    private final String appKey;
    private final String secretKey;
    private final nnci1a_2 callbackHolder;

    public CreditCardRecognizerImpl(String appKey, String secretKey) {
        // Uses the holder returned by nnci1a_2.nnci1a() when none is supplied.
        this(appKey, secretKey, nnci1a_2.nnci1a());
    }

    public CreditCardRecognizerImpl(String appKey, String secretKey, nnci1a_2 callbackHolder) {
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void launch(@NonNull Activity activity, @NonNull CreditCardRecognitionCallback callback) {
        if (!isServiceAvailable(activity)) {
            // The callback runs synchronously with a null second argument, and no activity is
            // started.
            callback.onCreditCardRecognized(OcrResults.newResult(2, "Service is unavailable."), null);
            return;
        }

        com.cynovio.android.ocr.creditcard.ui.CreditCardRecognizerIntent intent = new com.cynovio.android.ocr.creditcard.ui.CreditCardRecognizerIntent(
                activity, appKey, secretKey);

        // The callback is handed to callbackHolder before startActivity; the intent carries only
        // the activity and the keys.
        callbackHolder.nnci1a(callback);
        activity.startActivity(intent);
    }

    public boolean isServiceAvailable(Context context) {
        // Service availability.
        return CreditCardRecognitionService.isAvailable(context);
    }
}
