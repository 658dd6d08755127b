package com.milevo.payapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.CircularProgressAnimationListener;

/**
 * 원형 진행 표시. 당겨서 새로고침할 때는 당긴 만큼(0~360도) 호를 그리고, 새로고침 중에는 호가 돈다.
 */
public class CircularProgressBar extends View {

    private static final long SPIN_DURATION = 1000L;
    private static final int SPIN_SWEEP = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private float rotation;
    private boolean spinning;
    private ValueAnimator spinAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f,
                context.getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void startSpinning() {
        if (spinning) {
            return;
        }
        spinning = true;
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(SPIN_DURATION);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new CircularProgressAnimationListener(this));
        spinAnimator.start();
    }

    public static void updateFromAnimator(CircularProgressBar bar, ValueAnimator animation) {
        bar.rotation = (float) animation.getAnimatedValue();
        bar.invalidate();
    }

    public void startRefreshing() {
        startSpinning();
    }

    public void stopSpinning() {
        spinning = false;
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        rotation = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (spinning) {
            canvas.drawArc(bounds, rotation - 90f, SPIN_SWEEP, false, paint);
        } else if (progress > 0) {
            canvas.drawArc(bounds, -90f, progress, false, paint);
        }
    }
}
