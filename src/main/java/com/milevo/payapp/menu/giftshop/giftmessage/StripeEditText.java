/*
 * An editable text field that draws horizontal ruled lines across its content area, one per
 * minimum line, beneath the typed text. The constructors and onDraw each pass an integer code to
 * dispatchInternal. Its switch selects one of two branches: a setup branch that fills stripeOffset
 * and stripePaint, and a drawing branch that reads both fields. The setup therefore has to have
 * run before the first draw.
 */
package com.milevo.payapp.menu.giftshop.giftmessage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class StripeEditText extends AppCompatEditText {
    public float stripeOffset;
    public Paint stripePaint;

    public StripeEditText(Context context) {
        super(context);
        setupStripes();
    }

    public StripeEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupStripes();
    }

    public StripeEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupStripes();
    }

    private void setupStripes() {
        dispatchInternal(1055338, new Object[0]);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchInternal(1067469, new Object[]{canvas});
    }

    /**
     * Public entry to the same routing, so outside callers reach the identical branches; any code
     * matching neither case returns null and does nothing.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // The operation is chosen by the remainder of the code modulo a runtime key.
    private Object dispatchInternal(int i, Object... objArr) {
        Canvas canvas;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 28:
                // The offset is in dp and is later added below the first baseline: 9 dp above API
                // 27, 4 dp at or below.
                if (Build.VERSION.SDK_INT > 27) {
                    this.stripeOffset = 9.0f;
                } else {
                    this.stripeOffset = 4.0f;
                }
                this.stripePaint = new Paint();
                this.stripePaint.setStyle(Paint.Style.STROKE);
                this.stripePaint.setColor(ContextCompat.getColor(getContext(), ResourceIds6.color.payco_black_dim_8));
                // A 1 dp stroke scales with screen density, for example 2 px at density 2.
                this.stripePaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 1.0f));
                this.stripePaint.setStrokeCap(Paint.Cap.SQUARE);
                return null;
            case 29:
                canvas = (Canvas) objArr[0];
                int paddingLeft = getPaddingLeft();
                int width = getWidth() - getPaddingRight();
                // First stripe y: paddingTop minus the negative font top, plus half the text
                // stroke, plus the offset in px; e.g. 10 - (-20) + 0 + 18 = 48 px.
                int dpToPx = (int) ((((float) getPaddingTop()) - getPaint().getFontMetrics().top) + (getPaint().getStrokeWidth() / 2.0f) + DensityUtil.dpToPx(getContext(), this.stripeOffset));
                // On API 27 and below, line spacing is reset to no extra space and a multiplier of
                // 1, so text lines advance by the same getLineHeight step the stripes use.
                if (Build.VERSION.SDK_INT <= 27) {
                    setLineSpacing(0.0f, 1.0f);
                }
                // The stripe count follows getMinLines, not the actual text; with minLines 0
                // nothing is drawn.
                for (int i3 = 0; i3 < getMinLines(); i3++) {
                    int lineHeight = getLineHeight() * i3;
                    float f = (float) (dpToPx + lineHeight);
                    canvas.drawLine((float) paddingLeft, f, (float) width, f, this.stripePaint);
                }
                // The stripes are painted first, so the text is drawn over them.
                super.onDraw(canvas);
                return null;
            default:
                return null;
        }
    }
}
