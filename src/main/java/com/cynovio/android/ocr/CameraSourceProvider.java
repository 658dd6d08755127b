/*
 * Builds a back-camera source by briefly opening the camera to read its supported sizes and
 * preview fps ranges, then releasing it before the source is returned. The preview size is chosen
 * first, and the picture size is then picked to match its aspect ratio.
 */
package com.cynovio.android.ocr;

import android.content.Context;
import android.hardware.Camera;

import com.cynovio.android.ocr.camera.CameraHelper;
import com.cynovio.android.ocr.camera.CameraPreviewFpsRangeSelector;
import com.cynovio.android.ocr.camera.CameraSourceImpl;

import java.io.IOException;
import java.util.List;

/**
 * Creates the back-camera source. Sizes are taken from what the camera supports: the preview
 * size closest to 1280x720, and the largest picture size with the same aspect ratio.
 */
public class CameraSourceProvider {

    public static final int REQUESTED_PREVIEW_WIDTH = 1280;
    public static final int REQUESTED_PREVIEW_HEIGHT = 720;
    public static final int REQUESTED_FPS = 30000;
    public static final float ASPECT_RATIO_TOLERANCE = 0.01f;

    public CameraSource createSource(Context context) throws IOException {
        LensFacing lensFacing = LensFacing.BACK;
        int cameraId = CameraHelper.getIdForRequestedCamera(lensFacing);
        // The camera is opened only to read its parameters, and the finally block releases it even
        // when a size selection throws.
        Camera camera = CameraHelper.openCamera(cameraId);
        try {
            Camera.Parameters parameters = camera.getParameters();
            Size previewSize = selectPreviewSize(parameters.getSupportedPreviewSizes());
            Size pictureSize = selectPictureSize(parameters.getSupportedPictureSizes(), previewSize);
            Range fpsRange = CameraPreviewFpsRangeSelector.getBestPreviewFpsRange(parameters, REQUESTED_FPS);
            return new CameraSourceImpl(context, pictureSize, previewSize, fpsRange, lensFacing);
        } finally {
            camera.release();
        }
    }

    private static Size selectPreviewSize(List<Camera.Size> sizes) throws IOException {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The distance is the sum of the width and height differences: 1280x960 scores 240 and
            // 1920x1080 scores 1000, so 1280x960 wins. On a tie the earlier size is kept.
            int diff = Math.abs(size.width - REQUESTED_PREVIEW_WIDTH) + Math.abs(size.height - REQUESTED_PREVIEW_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        // An empty list leaves best null, which makes the whole source creation fail.
        if (best == null) {
            throw new IOException("Could not find suitable preview size.");
        }
        return new Size(best.width, best.height);
    }

    private static Size selectPictureSize(List<Camera.Size> sizes, Size previewSize) {
        float previewRatio = (float) previewSize.getWidth() / previewSize.getHeight();
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            float ratio = (float) size.width / size.height;
            // Only sizes whose ratio is within 0.01 of the preview's ratio count, and the largest
            // area among them wins. For a 1280x720 preview, 4000x2250 matches and 4000x3000 does
            // not.
            if (Math.abs(ratio - previewRatio) < ASPECT_RATIO_TOLERANCE
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        // When no size matches the ratio, the picture size falls back to the preview size.
        if (best == null) {
            return previewSize;
        }
        return new Size(best.width, best.height);
    }
}
