/*
 * Resets a pattern lock dot once its animation ends: onAnimationEnd passes through handle, which
 * checks the view's state only at that moment.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;
import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;
import com.milevo.payapp.model.certification.pattern.PaycoPatternViewState;

public class PatternDotAnimListener extends AnimatorListenerAdapter {
    public final PaycoPatternLockView view;
    public final PaycoPatternDot dot;

    public PatternDotAnimListener(PaycoPatternLockView paycoPatternLockView, PaycoPatternDot paycoPatternDot) {
        this.view = paycoPatternLockView;
        this.dot = paycoPatternDot;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7767:
                // Only in the GRADIENT state is the dot's alpha set to 0; in any other state it
                // keeps the alpha the animation left. Because the state is read at end time, a
                // change during the animation decides the outcome.
                if (this.view.viewState == PaycoPatternViewState.GRADIENT) {
                    this.dot.alpha = 0;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handle(201847, animator);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
