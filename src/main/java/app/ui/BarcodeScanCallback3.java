/*
 * Callbacks a barcode scanner reports to: a detected code with its points and format, a missing
 * camera, or no code found.
 */
package app.ui;

import android.graphics.PointF;

import com.google.zxing.BarcodeFormat;

public interface BarcodeScanCallback3 {
    public void onBarcodeDetected(String text, PointF[] points, BarcodeFormat format, boolean flag);

    public void cameraNotFound();

    public void QRCodeNotFoundOnCamImage();

    public Object dispatch(int key, Object... args);
}
