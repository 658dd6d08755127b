/*
 * Contract for a per-frame credit-card processor. start and stop bracket a session, a listener
 * receives recognition output, and each camera frame arrives through one of two process overloads:
 * one for a single buffer and one for separate YUV planes.
 */
package com.cynovio.android.ocr.creditcard.processor;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.CameraAutoFocus;
import com.cynovio.android.ocr.FrameMetaData;
import com.cynovio.android.ocr.GraphicOverlay;
import com.cynovio.android.ocr.creditcard.CreditCardDetectable;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener;
import com.cynovio.android.ocr.image.YuvPlanes;

import java.nio.ByteBuffer;

public interface CreditCardProcessor {
    void start();

    void stop();

    /**
     * A null listener is accepted.
     */
    void setRecognitionListener(@Nullable CreditCardRecognitionListener listener);

    /**
     * scanRect is the part of the frame to examine; detectionListener may be null when no view
     * shows detection state.
     */
    void process(@NonNull ByteBuffer data,
                 @NonNull FrameMetaData metaData,
                 @NonNull CameraAutoFocus autoFocus,
                 @NonNull Rect scanRect,
                 @NonNull GraphicOverlay graphicOverlay,
                 @Nullable CreditCardDetectable detectionListener) throws Exception;

    void process(@NonNull YuvPlanes data,
                 @NonNull FrameMetaData metaData,
                 @NonNull CameraAutoFocus autoFocus,
                 @NonNull Rect scanRect,
                 @NonNull GraphicOverlay graphicOverlay,
                 @Nullable CreditCardDetectable detectionListener) throws Exception;

}
