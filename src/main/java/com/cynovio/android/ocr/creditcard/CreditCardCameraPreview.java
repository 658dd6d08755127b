package com.cynovio.android.ocr.creditcard;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.CameraPreview;
import com.cynovio.android.ocr.GraphicOverlay;

/**
 * Camera preview for credit card scanning: the preview surface plus the scan guide, the scan
 * rectangle in image coordinates and the overlay for debug graphics. The require* getters throw
 * when the part is not laid out yet.
 */
public interface CreditCardCameraPreview extends CameraPreview {

    @Nullable
    GraphicOverlay getGraphicOverlay();

    @Nullable
    Rect getImageScanRect();

    @Nullable
    View getScanGuideView();

    int getScanOrientation();

    void setScanOrientation(int orientation);

    @NonNull
    GraphicOverlay requireGraphicOverlay();

    @NonNull
    Rect requireImageScanRect();

    @NonNull
    View requireScanGuideView();
}
