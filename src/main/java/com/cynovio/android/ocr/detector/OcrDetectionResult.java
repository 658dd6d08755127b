/*
 * Holds one detection outcome: a success flag and up to three bitmaps, namely the full image, the
 * cropped region and a debug view. runDetection leaves the first two null on failure and the debug
 * view null when no debug run was requested.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Bitmap;

public class OcrDetectionResult {

    public final boolean success;
    public final Bitmap originBitmap;
    public final Bitmap detectedBitmap;
    public final Bitmap debugBitmap;

    public OcrDetectionResult(boolean success, Bitmap originBitmap, Bitmap detectedBitmap, Bitmap debugBitmap) {
        this.success = success;
        this.originBitmap = originBitmap;
        this.detectedBitmap = detectedBitmap;
        this.debugBitmap = debugBitmap;
    }

    public Bitmap getDebugBitmap() {
        return debugBitmap;
    }

    public Bitmap getDetectedBitmap() {
        return detectedBitmap;
    }

    public Bitmap getOriginBitmap() {
        return originBitmap;
    }

    public boolean isSuccess() {
        return success;
    }

}
