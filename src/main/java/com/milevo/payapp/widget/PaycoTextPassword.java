/*
 * Draws four circles spaced evenly across the view in place of text, instead of the TextView's own
 * text, because onDraw never calls the superclass. The first filledCount circles use colorFilled
 * and the rest use colorEmpty. setTextLength stores the count and invalidates, so the next onDraw
 * repaints. A count of 0 or less fills none, and 4 or more fills all four.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.MersenneRandom;
import app.DensityUtil;
/**
 * <pre>
 * <PaycoTextPassword/>
 *
 * [특징]동그라미 모양의 패스워드 출력 UI
 *
 * [사용법]
 * layout 상에 추가하거나 코드상에서 추가 후 setTextLength(length)을 통해 입력된 자리수 설정
 * {@link #setTextLength(int)}
 *
 **/
public class PaycoTextPassword extends TextView {

    /**
     * 동그라미 그리기위한 Paint 객체
     */
    public Paint dotPaint;

    /**
     * 동그라미 반지름
     */
    public static final float dotRadius = 9f;

    /**
     * 현재 입력된 문자열 길이 (동그라미 갯수로 표현)
     */
    public int filledCount = 0;
    /**
     * 입력된 동그라미 색상
     */
    public static final int colorFilled = 0xfffc1b29;
    /**
     * 입력되지 않은 동그라미 색상
     */
    public static final int colorEmpty = 0xffb7b7b7;

    public Rect bounds;
    public float dotSpacing;
    public float radius;

    public PaycoTextPassword(Context context) {
        super(context);
        init();
    }

    public PaycoTextPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaycoTextPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Size and spacing are captured on the first draw only and reused after that; for example,
        // a width of 400 gives a spacing of 100.
        if (bounds == null) {
            bounds = new Rect(0, 0, getWidth(), getHeight());
            dotSpacing = bounds.width() / 4.0f;
        }

        // Starting at half a spacing centers each circle in its quarter of the width: with a
        // spacing of 100 the centers are at 50, 150, 250 and 350.
        float x = dotSpacing / 2;
        for (int i = 0; i < 4; i++) {
            if (i < filledCount) {
                dotPaint.setColor(colorFilled);
            } else {
                dotPaint.setColor(colorEmpty);
            }

            canvas.drawCircle(x, bounds.centerY(), radius, dotPaint);

            x += dotSpacing;
        }
    }


    public void init() {
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        // The radius is computed once here from dotRadius, so every circle uses the same value.
        radius = DensityUtil.roundPx(dotRadius);
    }

    public void setTextLength(int length) {
        this.filledCount = length;
        invalidate();
    }

    // Routes an operation code to the matching member
    public Object dispatch(int i, Object... os) {
        // Which member runs depends on the seed-derived divisor; every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                init();
                break;
            case 2:
                setTextLength((Integer) os[0]);
                break;
            case 6:
                onDraw((Canvas) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
