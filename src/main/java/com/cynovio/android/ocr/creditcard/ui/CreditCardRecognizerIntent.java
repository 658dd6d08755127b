/*
 * Builds the intent that starts CreditCardRecognizerActivity. It carries the app key and secret
 * key as string extras, which the activity hands to the scan fragment as arguments.
 */
package com.cynovio.android.ocr.creditcard.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * {@link CreditCardRecognizerActivity} 실행 정보 제공 클래스
 */
public class CreditCardRecognizerIntent extends Intent {

    public static final String EXTRA_APP_KEY = "com.cynovio.intent.extra.APP_KEY";
    public static final String EXTRA_SECRET_KEY = "com.cynovio.intent.extra.SECRET_KEY";

    public CreditCardRecognizerIntent(@NonNull Context packageContext, String appKey, String secretKey) {
        super(packageContext, CreditCardRecognizerActivity.class);

        putExtra(EXTRA_APP_KEY, appKey);
        putExtra(EXTRA_SECRET_KEY, secretKey);
    }

}
