package com.cynovio.android.ocr.creditcard.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.cynovio.android.ocr.GraphicOverlay;

/**
 * Overlay graphics of the credit card processor.
 */
public final class nnci1a {

    private nnci1a() {
    }

    /**
     * Draws the detector's debug image on the overlay at the scan rectangle's position in image
     * coordinates.
     */
    public static class nnci1b extends GraphicOverlay.Graphic {

        private final Bitmap bitmap;
        private final float left;
        private final float top;

        public nnci1b(GraphicOverlay overlay, Bitmap bitmap, float left, float top) {
            super(overlay);
            this.bitmap = bitmap;
            this.left = left;
            this.top = top;
        }

        @Override
        public void draw(Canvas canvas) {
            Matrix matrix = new Matrix(getTransformationMatrix());
            matrix.preTranslate(left, top);
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }
}
