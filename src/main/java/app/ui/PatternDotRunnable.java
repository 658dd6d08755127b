/*
 * Deferred task that starts a reveal animation for one pattern-lock dot. It animates from the
 * view's hit size to its normal size with a duration argument of 190 and the view's interpolator.
 */
package app.ui;

import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;
import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;

public class PatternDotRunnable implements Runnable {
    public final PaycoPatternLockView target;
    public final PaycoPatternDot dot;

    public PatternDotRunnable(PaycoPatternLockView paycoPatternLockView, PaycoPatternDot patternDot) {
        this.target = paycoPatternLockView;
        this.dot = patternDot;
    }

    private Object handle(int operatorInt, Object... objArr) {
        switch (operatorInt % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 9610: {
                PaycoPatternLockView view = this.target;
                // The sizes and interpolator are read from the view when the task runs, not when
                // it is created, so later changes to them take effect; the last argument is passed
                // as null.
                PaycoPatternLockView.startDotRevealAnimation(view, view.dotHitSizePx, this.target.dotNormalSizePx, (long) 190, this.target.animInterpolator, this.dot, null);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(312860);
    }

    public Object dispatch(int operatorInt, Object... objArr) {
        return handle(operatorInt, objArr);
    }
}
