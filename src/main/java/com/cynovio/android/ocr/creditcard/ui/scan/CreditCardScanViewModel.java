/*
 * Wraps a credit card recognition service for the scan screen. It builds the service from two
 * required string extras, registers itself as the service's listener, and turns user toggles and
 * recognition callbacks into LiveData. Callers start it with a camera preview, then stop and
 * release it from the lifecycle. Each recognition result is filtered by isValidResult, and only an
 * accepted result stops the service and is published to observers.
 */
package com.cynovio.android.ocr.creditcard.ui.scan;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.LiveEvent;
import com.cynovio.android.ocr.OcrResult;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionService;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionServiceFactory;
import com.cynovio.android.ocr.creditcard.view.CreditCardRecognitionCameraPreview;
import com.cynovio.android.ocr.utils.BundleUtils;

import java.io.IOException;

public class CreditCardScanViewModel extends ViewModel implements CreditCardRecognitionListener {
    public final CreditCardRecognitionService recognitionService;

    /**
     * Each pair holds a mutable holder for this class to set and a LiveData-typed alias of the
     * same object for observers.
     */
    public final MutableLiveData<CreditCardRecognitionData> recognizedData = new LiveEvent<>();
    public final LiveData<CreditCardRecognitionData> recognizedDataLiveData = recognizedData;

    public final MutableLiveData<Boolean> torchModeData = new MutableLiveData<>();
    public final LiveData<Boolean> torchModeLiveData = torchModeData;

    public final MutableLiveData<Integer> orientationData = new MutableLiveData<>();
    public final LiveData<Integer> orientationLiveData = orientationData;

    public CreditCardScanViewModel(@NonNull Application application, @NonNull Bundle arguments) {
        // Reads both extras with BundleUtils.requireString and builds the service before
        // delegating to the service constructor.
        this(createRecognitionService(application,
                BundleUtils.requireString(arguments, "com.cynovio.intent.extra.APP_KEY"),
                BundleUtils.requireString(arguments, "com.cynovio.intent.extra.SECRET_KEY")));
    }

    public static CreditCardRecognitionService createRecognitionService(@NonNull Context context, @NonNull String appKey, @NonNull String secretKey) {
        CreditCardRecognitionServiceFactory factory = new CreditCardRecognitionServiceFactory();
        return factory.create(context, appKey, secretKey);
    }

    public CreditCardScanViewModel(@NonNull CreditCardRecognitionService recognitionService) {
        this.recognitionService = recognitionService;
        // Registering here routes every service callback to onCreditCardRecognized from the moment
        // the service is started.
        this.recognitionService.setCreditCardRecognitionListener(this);
    }

    public void release() {
        recognitionService.release();
    }

    public void stop() {
        recognitionService.stop();
    }

    public void toggleTorchMode() {
        // The current state is read from the service, not from torchModeData, so the toggle is
        // correct even before any value has been posted.
        boolean torchModeEnabled = !recognitionService.isTorchModeEnabled();

        recognitionService.setTorchModeEnabled(torchModeEnabled);
        torchModeData.setValue(torchModeEnabled);
    }

    public void toggleScanOrientation() {
        int orientation;

        // Any value other than 0 maps to 0, so 0 becomes 1 and 1 becomes 0.
        if (recognitionService.getScanOrientation() == 0) {
            orientation = 1;
        } else {
            orientation = 0;
        }

        recognitionService.setScanOrientation(orientation);
        orientationData.setValue(orientation);
    }

    @Override
    public void onCreditCardRecognized(@NonNull OcrResult result, @Nullable CreditCardRecognitionData data) {
        // Failures, missing data and results rejected by isValidResult are ignored, so scanning
        // goes on until a good read. setValue requires the main thread, so the service must call
        // back on it.
        if (result.isSuccess() && (data != null) && isValidResult(data)) {
            // Stopping before publishing ends scanning at the first accepted card.
            recognitionService.stop();
            recognizedData.setValue(data);
        }
    }

    public void start(@NonNull CreditCardRecognitionCameraPreview cameraPreview) throws IOException {
        recognitionService.start(cameraPreview);
        // Posts the service's torch state after starting so the flash icon matches it on every
        // resume.
        torchModeData.setValue(recognitionService.isTorchModeEnabled());
    }

    public boolean isValidResult(@NonNull CreditCardRecognitionData data) {
        CreditCardRecognitionData.CardNumber[] cardNumbers = data.getCardNumbers();

        // Accepts only 3 or 4 number groups, each with confidence of at least 0.4; four groups
        // where one scores 0.35 are rejected.
        if ((cardNumbers.length < 3) || (cardNumbers.length > 4)) {
            return false;
        }

        for (CreditCardRecognitionData.CardNumber cardNumber : cardNumbers) {
            if (cardNumber.getConfidence() < 0.4) {
                return false;
            }
        }

        String fullCardNumber = data.getFullCardNumber();
        // The joined number needs at least 15 characters, so a 14-character read fails.
        if (fullCardNumber.length() < 15) {
            return false;
        }

        CreditCardRecognitionData.ExpirationDate expirationDate = data.getExpirationDate();
        // The expiry must exist, be non-empty and score at least 0.4, the same floor used for the
        // number groups.
        return (expirationDate != null)
                && !expirationDate.getValue().isEmpty()
                && (expirationDate.getConfidence() >= 0.4);
    }
}
