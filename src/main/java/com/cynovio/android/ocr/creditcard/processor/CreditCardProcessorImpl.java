/*
 * Runs card detection on camera frames, passes successful crops to a recognition service and
 * reports detected or not-detected state to an optional view. The public process overloads first
 * reject a frame when the processor is stopped, autofocus is moving or the scan rect is empty.
 * Frames that pass go to the five-argument process, which times detection, forwards both bitmaps
 * with timing data, updates the view's state and redraws the overlay. start and stop toggle
 * running, reset the last detection state and start or stop the recognition service. The buffer
 * and YUV paths differ only in which detector overload they call.
 */
package com.cynovio.android.ocr.creditcard.processor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.CameraAutoFocus;
import com.cynovio.android.ocr.FrameMetaData;
import com.cynovio.android.ocr.GraphicOverlay;
import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.creditcard.CreditCardDetectable;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;
import com.cynovio.android.ocr.creditcard.recognizer.CreditCardRecognitionService;
import com.cynovio.android.ocr.detector.OcrDetectionResult;
import com.cynovio.android.ocr.detector.OcrDetector;
import com.cynovio.android.ocr.image.YuvPlanes;
import com.cynovio.android.ocr.scheduler.Schedulers;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link CreditCardProcessor} implementation that contains the common logic for credit card recognition.
 */
public class CreditCardProcessorImpl implements CreditCardProcessor {
    private static final String TAG = "CreditCardRecognitionProcessor";

    private static final boolean DEBUG_LOG = false;
    private static final boolean DEBUG_OVERLAY = false;

    private final OcrDetector detector;
    private final CreditCardRecognitionService recognizer;
    private final Schedulers schedulers;

    /**
     * Set by start and stop; read by the public process gate and again by forwardDetection.
     */
    private boolean running;
    /**
     * Null means no state has been posted since the last start or stop, so the next notifyDetected
     * always posts.
     */
    private Boolean lastDetected;

    public CreditCardProcessorImpl(@NonNull OcrDetector detector,
                                   @NonNull CreditCardRecognitionService recognizer,
                                   @NonNull Schedulers schedulers) {
        this.detector = detector;
        this.recognizer = recognizer;
        this.schedulers = schedulers;
    }

    private void notifyDetected(@NonNull CreditCardDetectable detectable,
                                boolean detected) {
        // Only changes reach the view. For example, with lastDetected null, the sequence false,
        // false, true posts false, skips the second false and posts true.
        if (lastDetected != null && lastDetected == detected) {
            return;
        }

        lastDetected = detected;
        // lastDetected is updated on the calling thread, while the view call is posted to
        // schedulers.main().
        schedulers.main().schedule(() -> detectable.setDetected(detected));
    }

    @Override
    public void setRecognitionListener(@Nullable CreditCardRecognitionListener listener) {
        recognizer.setListener(listener);
    }

    @Override
    public void start() {
        running = true;
        // Reset so the first frame of a new session always posts its state.
        lastDetected = null;
        recognizer.start();
    }

    @Override
    public void stop() {
        running = false;
        lastDetected = null;
        recognizer.stop();
    }

    @Override
    public void process(@NonNull ByteBuffer data, @NonNull FrameMetaData metaData, @NonNull CameraAutoFocus autoFocus, @NonNull Rect scanRect, @NonNull GraphicOverlay graphicOverlay, @Nullable CreditCardDetectable detectionListener) throws Exception {

        // Skip process.
        if (!running || autoFocus.isMoving() || scanRect.width() <= 0 || scanRect.height() <= 0) {
            // A skipped frame counts as not detected, so the view leaves its detected state while
            // autofocus moves or the processor is stopped.
            if (detectionListener != null) {
                notifyDetected(detectionListener, false);
            }
            return;
        }

        process(data, metaData, scanRect, graphicOverlay, detectionListener);
    }

    @Override
    public void process(@NonNull YuvPlanes data, @NonNull FrameMetaData metaData, @NonNull CameraAutoFocus autoFocus, @NonNull Rect scanRect, @NonNull GraphicOverlay graphicOverlay, @Nullable CreditCardDetectable detectionListener) throws Exception {

        // Skip process.
        if (!running || autoFocus.isMoving() || scanRect.width() <= 0 || scanRect.height() <= 0) {
            // Same gating and not-detected report as the buffer overload.
            if (detectionListener != null) {
                notifyDetected(detectionListener, false);
            }
            return;
        }

        process(data, metaData, scanRect, graphicOverlay, detectionListener);
    }

    public void process(@NonNull ByteBuffer data,
                        @NonNull FrameMetaData metaData,
                        @NonNull Rect scanRect,
                        @NonNull GraphicOverlay graphicOverlay,
                        @Nullable CreditCardDetectable detectionListener) throws IOException {
        // Taken before detection; it is the base for the latency and is also sent as start_time.
        final long start = System.currentTimeMillis();

        // detect card
        OcrDetectionResult result = detect(data, metaData, scanRect);

        // calculate latency
        final long latency = (System.currentTimeMillis() - start);

        // check detection result
        boolean detected = result.isSuccess();

        // Recognition is attempted only on success, and only if both bitmaps are present.
        if (detected) {
            Logger.d(TAG, "Credit card detected (" + latency + " ms).");

            Bitmap original = result.getOriginBitmap();
            Bitmap detectedBitmap = result.getDetectedBitmap();

            // result is valid
            if (original != null && detectedBitmap != null) {
                // Both values are boxed longs in milliseconds. For example, a start of 1000 and a
                // detect end of 1045 give a detection_latency of 45.
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("start_time", start);
                dataMap.put("detection_latency", latency);

                // The frame can still be dropped here if stop has run since it passed the gate.
                forwardDetection(
                        original,
                        detectedBitmap,
                        dataMap);
            }
        }

        // The state is reported for every processed frame, whether or not it was forwarded;
        // notifyDetected filters repeats.
        if (detectionListener != null) {
            notifyDetected(detectionListener, detected);
        }

        // The overlay is cleared on every processed frame, so a debug image from the previous
        // frame disappears when the current result has none.
        graphicOverlay.clear();
        Bitmap debugBitmap = result.getDebugBitmap();
        if (debugBitmap != null) {
            // draw debug image at the scan rect origin
            graphicOverlay.add(new nnci1a.nnci1b(graphicOverlay, debugBitmap, scanRect.left, scanRect.top));
        }
    }

    /**
     * Mirrors the buffer overload step for step, with YUV planes as input.
     */
    public void process(@NonNull YuvPlanes data,
                        @NonNull FrameMetaData metaData,
                        @NonNull Rect scanRect,
                        @NonNull GraphicOverlay graphicOverlay,
                        @Nullable CreditCardDetectable detectionListener) throws IOException {
        final long start = System.currentTimeMillis();

        // detect card
        OcrDetectionResult result = detect(data, metaData, scanRect);

        // calculate latency
        final long latency = (System.currentTimeMillis() - start);

        // check detection result
        boolean detected = result.isSuccess();

        if (detected) {
            Logger.d(TAG, "Credit card detected (" + latency + " ms).");

            Bitmap original = result.getOriginBitmap();
            Bitmap detectedBitmap = result.getDetectedBitmap();

            // result is valid
            if (original != null && detectedBitmap != null) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("start_time", start);
                dataMap.put("detection_latency", latency);

                forwardDetection(
                        original,
                        detectedBitmap,
                        dataMap);
            }
        }

        if (detectionListener != null) {
            notifyDetected(detectionListener, detected);
        }

        graphicOverlay.clear();
        Bitmap debugBitmap = result.getDebugBitmap();
        if (debugBitmap != null) {
            // draw debug image at the scan rect origin
            graphicOverlay.add(new nnci1a.nnci1b(graphicOverlay, debugBitmap, scanRect.left, scanRect.top));
        }
    }

    /**
     * Frame size and rotation come from the metadata. The scan rect is passed through unchanged,
     * and the last argument is false on both paths.
     */
    private OcrDetectionResult detect(@NonNull ByteBuffer data,
                                      @NonNull FrameMetaData metaData,
                                      @NonNull Rect scanRect) throws IOException {
        int inputImageWidth = metaData.getWidth();
        int inputImageHeight = metaData.getHeight();

        return detector.detect(data,
                inputImageWidth,
                inputImageHeight,
                metaData.getRotation(),
                scanRect,
                false);
    }

    private OcrDetectionResult detect(@NonNull YuvPlanes data,
                                      @NonNull FrameMetaData metaData,
                                      @NonNull Rect scanRect) throws IOException {
        int inputImageWidth = metaData.getWidth();
        int inputImageHeight = metaData.getHeight();

        return detector.detect(data,
                inputImageWidth,
                inputImageHeight,
                metaData.getRotation(),
                scanRect,
                false);
    }

    private void forwardDetection(@NonNull Bitmap originBitmap, @NonNull Bitmap bitmap, @Nullable Map<String, Object> data) {
        // Second running check, for frames whose detection finished after stop cleared running.
        if (!running) {
            return;
        }

        recognizer.recognize(originBitmap, bitmap, data);
    }
}
