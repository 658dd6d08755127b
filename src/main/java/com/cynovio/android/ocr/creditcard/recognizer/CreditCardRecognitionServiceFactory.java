package com.cynovio.android.ocr.creditcard.recognizer;

import android.content.Context;

import com.cynovio.android.ocr.scheduler.Schedulers;

/**
 * A factory for creating CreditCardRecognitionService objects
 */
public class CreditCardRecognitionServiceFactory {
    public final CreditCardRecognizerFactory recognizerFactory;
    public final Schedulers schedulers;

    /**
     * Instantiates a new Credit card recognition service factory.
     *
     * @param context   the context
     * @param appKey    the app key
     * @param secretKey the secret key
     * @param schedulers the schedulers
     */
    public CreditCardRecognitionServiceFactory(Context context, String appKey, String secretKey, Schedulers schedulers) {
        // The credentials are kept by the recognizer factory and not by this class.
        recognizerFactory = new CreditCardRecognizerFactory(context, appKey, secretKey);

        this.schedulers = schedulers;
    }

    /**
     * Create service credit card recognition service.
     *
     * @return the credit card recognition service
     */
    public CreditCardRecognitionService createService() {
        // Every service gets a new recognizer, so a cached public key is never shared between
        // services.
        return new CreditCardRecognitionServiceImpl(recognizerFactory.createRecognizer(), schedulers);
    }
}
