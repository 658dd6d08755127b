/*
 * Connects a camera manager to a credit-card processor so that camera preview frames reach card
 * detection. start stores the preview, applies the stored scan orientation to it, starts the
 * camera with an inner FrameProcessor, then starts the processor. stop and release clear the
 * shared cameraPreview field before shutting down. FrameProcessor reads that field on every frame
 * and drops the frame while it is null, so clearing it stops forwarding at once. Listener and
 * torch calls pass straight through to the processor and camera manager.
 */
package com.cynovio.android.ocr.creditcard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.CameraAutoFocus;
import com.cynovio.android.ocr.CameraManager;
import com.cynovio.android.ocr.CameraUnavailableException;
import com.cynovio.android.ocr.FrameMetaData;
import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.PreviewFrameProcessor;
import com.cynovio.android.ocr.audit.OcrAuditLogger;
import com.cynovio.android.ocr.creditcard.processor.CreditCardProcessor;
import com.cynovio.android.ocr.image.YuvPlanes;

import java.io.IOException;
import java.nio.ByteBuffer;

public class CreditCardRecognitionServiceImpl implements CreditCardRecognitionService {
    private static final String TAG = "CreditCardRecognitionService";

    private final CreditCardProcessor processor;
    private final CameraManager cameraManager;
    private final OcrAuditLogger auditLogger;
    private CreditCardCameraPreview cameraPreview;

    /**
     * Kept here so that an orientation set while no preview is attached is applied to the next
     * preview in start; it starts at 0.
     */
    private int scanOrientation = 0;

    public CreditCardRecognitionServiceImpl(CameraManager cameraManager, CreditCardProcessor processor, OcrAuditLogger auditLogger) {
        this.cameraManager = cameraManager;
        this.processor = processor;
        this.auditLogger = auditLogger;
    }

    @Override
    public int getScanOrientation() {
        return scanOrientation;
    }

    @Override
    public boolean isTorchModeEnabled() {
        return cameraManager.isTorchModeEnabled();
    }

    @Override
    public void release() {
        Logger.d(TAG, "release");
        // The preview is cleared before the camera is released, so any frame still delivered
        // returns early in FrameProcessor.
        cameraPreview = null;
        cameraManager.release();
    }

    @Override
    public void setCreditCardRecognitionListener(@Nullable CreditCardRecognitionListener listener) {
        processor.setRecognitionListener(listener);
    }

    @Override
    public void setScanOrientation(int orientation) {
        this.scanOrientation = orientation;
        // The preview is null before start and after stop or release; the value is stored anyway
        // and applied by the next start.
        if (cameraPreview != null) {
            cameraPreview.setScanOrientation(orientation);
        }
    }

    @Override
    public void setTorchModeEnabled(boolean enabled) {
        cameraManager.setTorchModeEnabled(enabled);
    }

    @Override
    public void start(@NonNull CreditCardCameraPreview cameraPreview) throws IOException {
        Logger.d(TAG, "start");
        this.cameraPreview = cameraPreview;
        // Applied before the camera starts, so the preview has the stored orientation before any
        // frame is delivered.
        this.cameraPreview.setScanOrientation(scanOrientation);
        try {
            cameraManager.start(this.cameraPreview, new FrameProcessor());
        } catch (CameraUnavailableException e) {
            // The failure is audited and rethrown as IOException; processor.start below is then
            // skipped, so the processor stays stopped.
            auditLogger.logError(e);
            throw new IOException("Not available camera service.", e);
        }
        // The processor starts only after the camera started without error.
        processor.start();
    }

    @Override
    public void stop() {
        Logger.d(TAG, "stop");
        cameraPreview = null;
        // The processor is stopped before the camera manager.
        processor.stop();
        cameraManager.stop();
    }

    /**
     * Receives camera frames in buffer or YUV-plane form and hands each to the processor with the
     * preview's scan rect, overlay and guide view.
     */
    private class FrameProcessor implements PreviewFrameProcessor {

        @Override
        public void process(@NonNull ByteBuffer data, @NonNull FrameMetaData metaData, @NonNull CameraAutoFocus autoFocus) throws Exception {
            // A null preview means the service was stopped or released, so frames still arriving
            // are ignored.
            if (cameraPreview == null) {
                return;
            }

            View guideView = cameraPreview.requireScanGuideView();

            // The guide view is passed as the detection listener only if it implements
            // CreditCardDetectable; otherwise null is passed.
            processor.process(data, metaData,
                    autoFocus,
                    cameraPreview.requireImageScanRect(),
                    cameraPreview.requireGraphicOverlay(),
                    (guideView instanceof CreditCardDetectable) ? (CreditCardDetectable) guideView : null);
        }

        @Override
        public void process(@NonNull YuvPlanes data, @NonNull FrameMetaData metaData, @NonNull CameraAutoFocus autoFocus) throws Exception {
            if (cameraPreview == null) {
                return;
            }

            View guideView = cameraPreview.requireScanGuideView();

            processor.process(data, metaData,
                    autoFocus,
                    cameraPreview.requireImageScanRect(),
                    cameraPreview.requireGraphicOverlay(),
                    (guideView instanceof CreditCardDetectable) ? (CreditCardDetectable) guideView : null);
        }

        @Override
        public void stop() {
            // Stops the same processor that the outer stop also stops.
            processor.stop();
        }
    }
}
