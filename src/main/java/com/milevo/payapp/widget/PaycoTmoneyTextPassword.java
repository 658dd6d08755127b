/*
 * Draws a row of PIN-style dots in place of text: one circle for each position up to maxLength.
 * The first textLength dots are dark and the rest are light grey. Callers change the two counts
 * through the setters, which invalidate the view so onDraw repaints. Dot spacing is fixed from the
 * view size on the first draw.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.DensityHelper;

public class PaycoTmoneyTextPassword extends TextView {

    public static final float DOT_RADIUS = 5.25f;

    public static final int DOT_COLOR_EMPTY = 0xffcbcbcb;

    public static final int DOT_COLOR_FILLED = 0xff555555;

    public int maxLength = 4;

    public int textLength = 0;

    public Paint paint;

    public float dotRadius;

    public float dotWidth;

    public Rect bounds;


    public PaycoTmoneyTextPassword(Context context) {
        super(context);
        init();

    }
    public PaycoTmoneyTextPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }
    public PaycoTmoneyTextPassword(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    public void init(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The radius is converted from dp once, so the dots keep the same physical size at any
        // screen density.
        dotRadius = DensityHelper.dpToPx(DOT_RADIUS);
    }

    // Draws one dot per position; the first textLength dots are filled.
    @Override
    public void onDraw(Canvas canvas) {
        // Bounds and slot width are measured only on the first draw, and every later draw reuses
        // that dotWidth.
        if (bounds == null) {
            bounds = new Rect(0, 0, getWidth(), getHeight());
            // Each position gets an equal share of the width, for example 400 px over 4 positions
            // gives 100 px per slot.
            dotWidth = bounds.width() / (float) maxLength;
        }
        float dotX = dotWidth / 2f;
        for (int i = 0; i < maxLength; i++) {
            if (i < textLength) {
                paint.setColor(DOT_COLOR_FILLED);
            } else {
                paint.setColor(DOT_COLOR_EMPTY);
            }
            canvas.drawCircle(dotX, bounds.centerY(), dotRadius, paint);
            // Each centre moves on by one slot plus 3 px. With width 400 and maxLength 4, the
            // centres fall at 50, 153, 256 and 359.
            dotX += dotWidth + 3.0f;
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        invalidate();
    }

    public void setTextLength(int length) {
        textLength = length;
        invalidate();
    }
}
