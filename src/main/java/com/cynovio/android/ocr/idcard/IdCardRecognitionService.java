package com.cynovio.android.ocr.idcard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cynovio.android.CynoVioLog;
import com.cynovio.android.ocr.CameraUnavailableError;
import com.cynovio.android.ocr.CameraUnavailableException;
import com.cynovio.android.ocr.LensFacing;
import com.cynovio.android.ocr.OcrService;
import com.cynovio.android.ocr.audit.OcrAuditLogger;
import com.cynovio.android.ocr.camera2.Camera2Helper;
import com.cynovio.android.ocr.view.OcrCameraPreview;

import java.io.IOException;

/**
 * <p>Represents an identification card OCR service.</p>
 * <p>
 * <p>Call {@link #setIdCardRecognitionListener(IdCardRecognitionListener)} after obtaining an instance of {@link IdCardRecognitionService},
 * set the image processing result listener, configure the preview,and call {@link #start(OcrCameraPreview)} to start the OCR service.</p>
 * <p>
 * <p>To release resources being used by the OCR service, {@link #release()} must be called.</p>
 * <p>The OCR service can be stopped and restarted by using the {@link #stop()} method.</p>
 * <p>
 * <p>Example:</p>
 *
 * <pre>{@code
 *     if (!IdCardRecognitionService.isAvailable(this)) {
 *           Log.d("MainActivity", "Camera is not available.");
 *           return;
 *     }
 *
 *     mService.setIdCardRecognitionListener(new IdCardRecognitionListener() {
 *
 *           @Override
 *           public void onIdCardRecognized(@NonNull OcrResult ocrResult, IdCardRecognitionData result) {
 *               if(result == null) {
 *                   return;
 *               }
 *               // IdCardResidentRecognitionData exists only when the type is resident.
 *               if (result instanceof IdCardResidentRecognitionData) {
 *                   IdCardResidentRecognitionData residentData = (IdCardResidentRecognitionData) result;
 *                   Log.d("MainActivity", "scan completed. " + residentData);
 *               }
 *           }
 *     });
 *     mService.start(mPreviewView);
 *
 * }</pre>
 */
public interface IdCardRecognitionService extends OcrService {

    /**
     * Check if camera is available.
     *
     * @param context application's context
     * @return whether the camera is available
     */
    static boolean isAvailable(@NonNull Context context) {
        // Only the back camera is checked. A device with only a front camera reports false.
        try {
            Camera2Helper.checkAvailability(context, LensFacing.BACK);
            return true;
        } catch (CameraUnavailableException e) {
            // A denied permission is logged at info level only and is not sent to the audit
            // logger.
            if (e.getError() == CameraUnavailableError.CAMERA_PERMISSION_DENIED) {
                CynoVioLog.i("IdCardRecognitionService", e.getMessage());
            } else {
                // All other camera errors are audited under the "id-card" tag. Exceptions other
                // than CameraUnavailableException are not caught and propagate to the caller.
                new OcrAuditLogger(context, "id-card").logError(e);
            }
            return false;
        }
    }

    /**
     * Check if torch mode is available.
     *
     * @return whether the torch mode is enabled.
     */
    boolean isTorchModeEnabled();

    /**
     * Allow the caller to receive data or images using a callback.
     *
     * @param listener Receive callback functions called by the OCR service.
     */
    void setIdCardRecognitionListener(IdCardRecognitionListener listener);

    /**
     * Enable torch mode.
     *
     * @param enabled {@code true} enables torch mode, {@code false} disables torch mode.
     */
    void setTorchModeEnabled(boolean enabled);

    /**
     * Starts processing the image and receiving the recognition results from the server.
     *
     * @param cameraPreview preview view displayed on the screen
     * @throws IOException if an I/O error occurs
     */
    void start(@NonNull OcrCameraPreview cameraPreview) throws IOException;

    /**
     * Stops processing the image.
     * <p>
     * <p>However, resources for processing for using OCR service are still occupied. </p>
     */
    void stop();

    /**
     * Stops processing images and releases the resources used by this service.
     */
    void release();
}
