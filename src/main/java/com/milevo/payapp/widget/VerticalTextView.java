/*
 * Draws a TextView's text turned onto a vertical path centered in the view, using the view's own
 * paint and font size. The geometry matches the custom-font variant: getTextBounds gives a length
 * that is centered vertically and drawn at half the content width. dispatch runs onDraw for
 * reduced code 4 and returns null for every other code.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.IntMath;
import app.ui.DispatchSeed;

public class VerticalTextView extends TextView {
    public int rotation;
    public int spacing;
    /**
     * Final, so each of the three constructors has to assign it.
     */
    public final Rect textBounds;

    public VerticalTextView(Context context) {
        super(context);
        this.textBounds = new Rect();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textBounds = new Rect();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas superCanvas) {
        Paint paint = getPaint();
        Path path = new Path();
        Rect textRect = new Rect();
        paint.getTextBounds(getText().toString(), 0, getText().length(), textRect);
        float middleX = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f;
        // Centers the measured length vertically, for example height 200 and textRect.right 80
        // give startY 60.
        float startY = (getHeight() - textRect.right) / 2.0f;
        float endY = IntMath.sum(textRect.right, startY);
        path.moveTo(middleX, startY);
        path.lineTo(middleX, endY);
        Canvas canvas = superCanvas;
        // The offset of half the text size minus the descent keeps the glyphs roughly centered
        // across the vertical line.
        canvas.drawTextOnPath(getText().toString(), path, 0.0f, (paint.getTextSize() / 2.0f) - paint.getFontMetrics().descent, paint);
    }

    // routes command codes to the view's methods
    private Object dispatchCommand(int opcode, Object[] args) {
        // Unlike the custom-font variant, unknown codes return null here rather than going to a
        // superclass.
        switch (opcode % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 4:
                onDraw((Canvas) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchCommand(opcode, args);
    }
}
