/*
 * Declares the custom-UI credit card service: the app passes its own CreditCardCameraPreview to
 * start, gets events through CreditCardRecognitionListener, and can switch the torch and the scan
 * orientation. The static isAvailable probes the back camera before a service is used and answers
 * false instead of throwing.
 */
package com.cynovio.android.ocr.creditcard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.CynoVioLog;
import com.cynovio.android.ocr.CameraUnavailableError;
import com.cynovio.android.ocr.CameraUnavailableException;
import com.cynovio.android.ocr.LensFacing;
import com.cynovio.android.ocr.OcrService;
import com.cynovio.android.ocr.audit.OcrAuditLogger;
import com.cynovio.android.ocr.audit.OcrType;
import com.cynovio.android.ocr.camera2.Camera2Helper;

import java.io.IOException;

/**
 * Credit card recognition on a camera preview supplied by the app (custom UI).
 */
public interface CreditCardRecognitionService extends OcrService {

    /**
     * True when the back camera can be used.
     */
    static boolean isAvailable(@NonNull Context context) {
        try {
            Camera2Helper.checkAvailability(context, LensFacing.BACK);
            return true;
        } catch (CameraUnavailableException e) {
            // A denied camera permission is only logged at info level. Every other unavailability
            // reason goes to a new audit logger as an error. Both paths return false.
            if (e.getError() == CameraUnavailableError.CAMERA_PERMISSION_DENIED) {
                CynoVioLog.i("CreditCardRecognitionService", e.getMessage());
            } else {
                new OcrAuditLogger(context, OcrType.CREDIT_CARD).logError(e);
            }
            return false;
        }
    }

    int getScanOrientation();

    void setScanOrientation(int orientation);

    boolean isTorchModeEnabled();

    void setTorchModeEnabled(boolean enabled);

    void setCreditCardRecognitionListener(@Nullable CreditCardRecognitionListener listener);

    void start(@NonNull CreditCardCameraPreview cameraPreview) throws IOException;

    void stop();

    void release();
}
