package com.cynovio.android.ocr.creditcard;

import android.content.Context;

import com.cynovio.android.ocr.OcrConfiguration;
import com.cynovio.android.ocr.OcrServiceFactory;

/**
 * Factory class for {@link CreditCardRecognizer}.
 * <p/>
 * {@link OcrServiceFactory} is the generic for {@link CreditCardRecognizer}.
 */
public class CreditCardRecognizerFactory implements
        OcrServiceFactory<CreditCardRecognizer> {

    /**
     * Create {@link CreditCardRecognizer}
     *
     * @param context The context
     * @param configuration The {@link CreditCardRecognizer} configuration
     * @return {@link CreditCardRecognizer}
     */
    @Override
    public CreditCardRecognizer create(Context context, OcrConfiguration configuration) {
        // The context is not used. Only the app key and secret key from the configuration reach
        // the recognizer.
        return createRecognizer(configuration.getAppKey(), configuration.getSecretKey());
    }

    /**
     * Builds the recognizer from the keys alone, without a context.
     */
    public CreditCardRecognizer createRecognizer(String appKey, String secretKey) {
        return new CreditCardRecognizerImpl(appKey, secretKey);
    }
}
