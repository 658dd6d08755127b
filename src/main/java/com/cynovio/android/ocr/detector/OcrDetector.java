/*
 * Declares detection for three input forms: a Bitmap, separate YUV planes, or one raw buffer. Each
 * form also takes a rotation, a crop rectangle and a debug flag, and returns an
 * OcrDetectionResult.
 */
package com.cynovio.android.ocr.detector;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.cynovio.android.ocr.image.YuvPlanes;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface OcrDetector {

    OcrDetectionResult detect(Bitmap bitmap, int rotation, Rect cropRegion, boolean runDebug);

    OcrDetectionResult detect(YuvPlanes yuvPlanes, int width, int height, int rotationDegrees, Rect cropRegion, boolean runDebug) throws IOException;

    OcrDetectionResult detect(ByteBuffer buffer, int width, int height, int rotationDegrees, Rect cropRegion, boolean runDebug) throws IOException;

}
