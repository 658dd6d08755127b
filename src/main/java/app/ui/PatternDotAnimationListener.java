/*
 * Drives one pattern lock dot's size from a ValueAnimator. Each animation frame sets the dot to
 * the animated value and asks the lock view to redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;
import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;

public final class PatternDotAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PaycoPatternLockView lockView;
    public final PaycoPatternDot dot;

    public PatternDotAnimationListener(PaycoPatternLockView paycoPatternLockView, PaycoPatternDot paycoPatternDot) {
        this.lockView = paycoPatternLockView;
        this.dot = paycoPatternDot;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only remainder 7783 of i modulo a divisor from PaymentEntryPresenter20.value() applies
        // the frame; other codes return null.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7783:
                ValueAnimator valueAnimator = (ValueAnimator) objArr[0];
                PaycoPatternLockView paycoPatternLockView = this.lockView;
                // The animated value is cast to Float, so the animator must produce floats; any
                // other type throws ClassCastException.
                this.dot.setDotSize((Float) valueAnimator.getAnimatedValue());
                // The invalidate after the size change makes the next draw use the new size;
                // without it, the dot would change only on some later redraw.
                paycoPatternLockView.invalidate();
                return null;
            default:
                return null;
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        dispatch(1111613, valueAnimator);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
