/*
 * Extends the camera preview contract with a graphic overlay, an image scan rectangle and a scan
 * guide view, each offered as a get and a require method.
 */
package com.cynovio.android.ocr.view;

import android.graphics.Rect;
import android.view.View;

import com.cynovio.android.ocr.CameraPreview;
import com.cynovio.android.ocr.GraphicOverlay;

/**
 * OCR 에서 사용하는 카메라 미리보기 인터페이스
 */
public interface OcrCameraPreview extends CameraPreview {
    GraphicOverlay getGraphicOverlay();

    GraphicOverlay requireGraphicOverlay();

    Rect getImageScanRect();

    Rect requireImageScanRect();

    View getScanGuideView();

    View requireScanGuideView();
}
