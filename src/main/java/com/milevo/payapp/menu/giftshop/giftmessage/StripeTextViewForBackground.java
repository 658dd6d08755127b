/*
 * A read-only text view that draws ruled lines under its text, but only on API levels above 27.
 * The constructors and onDraw each pass an integer code to dispatchInternal, whose switch picks
 * either the paint setup branch or the drawing branch. Both branches check the same version
 * condition. As a result, on older devices stripePaint is never created and the drawing branch
 * never touches it.
 */
package com.milevo.payapp.menu.giftshop.giftmessage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class StripeTextViewForBackground extends AppCompatTextView {
    public float stripeOffset;
    public Paint stripePaint;

    public StripeTextViewForBackground(Context context) {
        super(context);
        setupStripes();
    }

    public StripeTextViewForBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupStripes();
    }

    public StripeTextViewForBackground(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupStripes();
    }

    private void setupStripes() {
        dispatchInternal(582244, new Object[0]);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchInternal(84920, new Object[]{canvas});
    }

    /**
     * Public access to the same routing; a code matching neither case returns null without effect.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // The operation is chosen by the remainder of the code modulo a runtime key.
    private Object dispatchInternal(int i, Object... objArr) {
        Canvas canvas;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                // The paint and offset are created only above API 27; at or below, stripePaint
                // stays null and the stripe drawing below is skipped.
                if (Build.VERSION.SDK_INT > 27) {
                    this.stripeOffset = 9.0f;
                    this.stripePaint = new Paint();
                    this.stripePaint.setStyle(Paint.Style.STROKE);
                    this.stripePaint.setColor(ContextCompat.getColor(getContext(), ResourceIds6.color.payco_black_dim_8));
                    this.stripePaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 1.0f));
                    this.stripePaint.setStrokeCap(Paint.Cap.SQUARE);
                }
                return null;
            case 10:
                canvas = (Canvas) objArr[0];
                if (Build.VERSION.SDK_INT > 27) {
                    int paddingLeft = getPaddingLeft();
                    int width = getWidth() - getPaddingRight();
                    // First stripe y: paddingTop minus the negative font top, plus half the text
                    // stroke, plus 9 dp in px; e.g. 10 + 20 + 0 + 18 = 48, with later stripes at
                    // 48 + lineHeight × i.
                    int dpToPx = (int) ((((float) getPaddingTop()) - getPaint().getFontMetrics().top) + (getPaint().getStrokeWidth() / 2.0f) + DensityUtil.dpToPx(getContext(), this.stripeOffset));
                    // One stripe per minimum line regardless of the text length; minLines 0 draws
                    // none.
                    for (int i3 = 0; i3 < getMinLines(); i3++) {
                        int lineHeight = getLineHeight() * i3;
                        float f = (float) (dpToPx + lineHeight);
                        canvas.drawLine((float) paddingLeft, f, (float) width, f, this.stripePaint);
                    }
                }
                // This runs after any stripes and before super.onDraw, so the reset affects how
                // the text itself is laid out on API 27 and below.
                if (Build.VERSION.SDK_INT <= 27) {
                    setLineSpacing(0.0f, 1.0f);
                }
                // The text is painted last, on top of the stripes.
                super.onDraw(canvas);
                return null;
            default:
                return null;
        }
    }
}
