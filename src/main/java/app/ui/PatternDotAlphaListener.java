/*
 * Feeds animated alpha values into a pattern-lock dot and redraws the lock view on every frame.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;
import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;
import com.milevo.payapp.model.certification.pattern.PaycoPatternViewState;

public class PatternDotAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final PaycoPatternLockView view;
    public final PaycoPatternDot dot;

    private Object handleAnimationUpdate(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            default:
                return null;
            case 7783:
                    // The animator must produce Integer values, because getAnimatedValue is cast
                    // to Integer.
                    int alpha = (Integer) ((ValueAnimator) args[0]).getAnimatedValue();

                    // Alpha is applied only in the GRADIENT state; in other states the dot keeps
                    // its value, but the view still redraws.
                    if (view.viewState == PaycoPatternViewState.GRADIENT) {
                        this.dot.alpha = alpha;
                    }

                    // invalidate schedules a redraw so the new alpha shows on the next frame.
                    view.invalidate();
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        handleAnimationUpdate(323163, animation);
    }

    public PatternDotAlphaListener(PaycoPatternLockView view, PaycoPatternDot dot) {
        this.view = view;
        this.dot = dot;
    }

    public Object dispatch(int callSite, Object... args) {
        return handleAnimationUpdate(callSite, args);
    }
}
