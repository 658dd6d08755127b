/*
 * Applies pinch gestures as zoom on a barcode view, compounding each gesture step into the view's
 * scale factor and redrawing it.
 */
package app.ui;

import android.view.ScaleGestureDetector;

import com.milevo.payapp.menu.test.barcode.widget.TestBarcodeView;

/**
 * 바코드 화면에서 사용할 zoom 리스너
 */
public class BarcodeZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TestBarcodeView barcodeView;

    public BarcodeZoomListener(TestBarcodeView barcodeView) {
        this.barcodeView = barcodeView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies rather than assigns, so zoom compounds: steps of 1.1 and 1.1 from 1.0 give
        // 1.21.
        barcodeView.scaleFactor *= barcodeView.scaleDetector.getScaleFactor();

        barcodeView.invalidate();
        return true;
    }
}
