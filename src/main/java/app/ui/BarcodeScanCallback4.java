/*
 * Callback a barcode scanner reports to: decoded text with points and format, no camera found, or
 * scan finished.
 */
package app.ui;

import android.graphics.PointF;

import com.google.zxing.BarcodeFormat;

public interface BarcodeScanCallback4 {
    void onBarcodeScanned(String text, PointF[] points, BarcodeFormat format, boolean flag);

    void cameraNotFound();

    Object dispatch(int op, Object... args);

    void onScanFinished();
}
