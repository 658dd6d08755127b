package com.cynovio.android.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.image.YuvPlanes;

import java.nio.ByteBuffer;

/**
 * Interface for recognition process using the preview frame of the camera.
 */
public interface PreviewFrameProcessor {

    /**
     * Recognition process by frame.
     *
     * @param frameBytes    the next frame that will perform the recognition process.
     * @param data          meta-data information of the next frame.
     * @param autoFocus     an auto-focus assistant for the camera.
     *
     * @throws Exception exception that occurred in the process.
     */
    void process(@NonNull ByteBuffer frameBytes, @NonNull FrameMetaData data, @Nullable CameraAutoFocus autoFocus) throws Exception;

    /**
     * Recognition process by frame to YUV format.
     *
     * @param planes     the next frame that will perform the recognition process to YUV format.
     * @param data          meta-data information of the next frame.
     * @param autoFocus     an auto-focus assistant for the camera.
     *
     * @throws Exception exception that occurred in the process.
     */
    void process(@NonNull YuvPlanes planes, @NonNull FrameMetaData data, @Nullable CameraAutoFocus autoFocus) throws Exception;

    /**
     * Processing stopped.
     */
    void stop();
}
