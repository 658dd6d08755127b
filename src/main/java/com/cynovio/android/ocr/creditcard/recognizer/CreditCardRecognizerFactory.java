package com.cynovio.android.ocr.creditcard.recognizer;

import android.content.Context;

import com.cynovio.android.ocr.api.OcrApi;
import com.cynovio.android.ocr.api.OcrApiFactory;
import com.cynovio.android.ocr.api.SdkCheckKeyGenerator;
import com.cynovio.android.ocr.audit.OcrAuditLogger;

/**
 * The type Credit card recognizer factory.
 */
public class CreditCardRecognizerFactory {

    /**
     * Keeps the context and credentials so createRecognizer() can be called again with no
     * arguments.
     */
    public final Context context;
    public final String appKey;
    public final String appSecret;

    /**
     * Instantiates a new Credit card recognizer factory.
     *
     * @param context   the context
     * @param appKey    the app key
     * @param appSecret the app secret
     */
    public CreditCardRecognizerFactory(Context context, String appKey, String appSecret) {
        this.context = context;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    /**
     * Create recognizer credit card recognizer.
     *
     * @return the credit card recognizer
     */
    public CreditCardRecognizer createRecognizer() {
        return createRecognizer(context, appKey, appSecret);
    }

    /**
     * Create recognizer credit card recognizer.
     *
     * @param context   the context
     * @param appKey    the app key
     * @param appSecret the app secret
     * @return the credit card recognizer
     */
    public static CreditCardRecognizer createRecognizer(Context context, String appKey, String appSecret) {
        // Each call builds a new api, check key generator and audit logger. The audit logger is
        // tagged "credit-card", the same type string that is used when fetching the public key.
        return createRecognizer(OcrApiFactory.create(context, appKey, appSecret), new SdkCheckKeyGenerator(appKey, appSecret), new OcrAuditLogger(context, "credit-card", appKey, appSecret));
    }

    /**
     * Create recognizer credit card recognizer.
     *
     * @param api             the api
     * @param checkKeyGenerator the check key generator
     * @param auditLogger     the audit logger
     * @return the credit card recognizer
     */
    public static CreditCardRecognizer createRecognizer(OcrApi api, SdkCheckKeyGenerator checkKeyGenerator, OcrAuditLogger auditLogger) {
        // This overload always uses the default result processor.
        return new CreditCardDocumentRecognizer(api, checkKeyGenerator, auditLogger);
    }
}
