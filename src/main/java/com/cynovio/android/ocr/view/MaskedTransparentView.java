/*
 * Cuts a hole in this view's own drawing in the shape and position of another view. setMaskView
 * registers a layout listener on the target view. On every layout change, updateMask allocates a
 * fresh bitmap matching the target's size and records where the target sits relative to this view.
 * invalidate then lets onDraw blend that bitmap over the canvas with DST_IN.
 */
package com.cynovio.android.ocr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class MaskedTransparentView extends View {
    /**
     * Its DST_IN transfer mode is set once in the constructor and reused on every draw.
     */
    public final Paint maskPaint = new Paint();

    public Bitmap maskBitmap;
    public int offsetX;
    public int offsetY;

    public MaskedTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // DST_IN keeps existing canvas pixels only in proportion to the bitmap's alpha, so fully
        // transparent bitmap pixels clear what is beneath them.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap is null before the first layout callback, or after the target reports a zero
        // width or height.
        if (null == maskBitmap) {
            return;
        }

        canvas.drawBitmap(maskBitmap, offsetX, offsetY, maskPaint);
    }

    public void setMaskView(@NonNull View view) {
        // Each call adds another listener, and none is removed here.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                notifyLayoutChange(MaskedTransparentView.this, v, left, top, right, bottom);
            }
        });
    }

    public static void notifyLayoutChange(@NonNull MaskedTransparentView maskedTransparentView,
                                          @NonNull View maskView,
                                          int left, int top, int right, int bottom) {
        maskedTransparentView.updateMask(maskView, left, top, right, bottom);
    }

    private void updateMask(@NonNull View maskView, int left, int top, int right, int bottom) {
        int width = maskView.getWidth();
        int height = maskView.getHeight();

        if (width > 0 && height > 0) {
            // A newly created ARGB_8888 bitmap starts fully transparent.
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            maskBitmap = null;
        }

        int[] thisLocation = new int[2];
        int[] maskLocation = new int[2];

        this.getLocationInWindow(thisLocation);
        maskView.getLocationInWindow(maskLocation);

        // For example, if the target is at (40, 300) in the window and this view is at (0, 100),
        // the offset is (40, 200).
        this.offsetX = maskLocation[0] - thisLocation[0];
        this.offsetY = maskLocation[1] - thisLocation[1];

        invalidate();
    }
}
