/*
 * Creates CreditCardRecognitionServiceImpl instances. The configuration overload only takes the
 * app key and secret key and delegates, so both entry points build the same three parts: a camera
 * manager, a card processor and an audit logger tagged as credit card.
 */
package com.cynovio.android.ocr.creditcard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.CameraManager;
import com.cynovio.android.ocr.CameraManagerFactoryProvider;
import com.cynovio.android.ocr.OcrCameraSourceFactory;
import com.cynovio.android.ocr.OcrConfiguration;
import com.cynovio.android.ocr.OcrServiceFactory;
import com.cynovio.android.ocr.audit.OcrAuditLogger;
import com.cynovio.android.ocr.audit.OcrType;
import com.cynovio.android.ocr.creditcard.processor.CreditCardProcessor;
import com.cynovio.android.ocr.creditcard.processor.CreditCardProcessorFactory;

/**
 * Builds a credit card recognition service from the back camera, the card processor and an
 * audit logger.
 */
public class CreditCardRecognitionServiceFactory implements OcrServiceFactory<CreditCardRecognitionService> {

    @NonNull
    @Override
    public CreditCardRecognitionService create(@NonNull Context context, @NonNull OcrConfiguration configuration) {
        return create(context, configuration.getAppKey(), configuration.getSecretKey());
    }

    @NonNull
    public CreditCardRecognitionService create(@NonNull Context context, @NonNull String appKey, @NonNull String secretKey) {
        // Each call builds a fresh camera manager, processor and audit logger. Nothing is shared
        // between services created by the same factory.
        CameraManager cameraManager = CameraManagerFactoryProvider.get(new OcrCameraSourceFactory(context)).create();
        CreditCardProcessor processor = new CreditCardProcessorFactory(context, appKey, secretKey).createProcessor();
        // The logger gets the same keys as the processor, unlike the two-argument logger that
        // CreditCardRecognitionService.isAvailable creates.
        OcrAuditLogger auditLogger = new OcrAuditLogger(context, OcrType.CREDIT_CARD, appKey, secretKey);
        return new CreditCardRecognitionServiceImpl(cameraManager, processor, auditLogger);
    }
}
