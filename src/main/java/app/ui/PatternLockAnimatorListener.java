/*
 * Runs an optional end action when an animation on a pattern lock view finishes. onAnimationEnd
 * wraps the animator in an argument array and passes it to runEndAction. The remainder-based
 * switch there either runs endAction or does nothing.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.milevo.payapp.menu.certification.view.PaycoPatternLockView;

public class PatternLockAnimatorListener extends AnimatorListenerAdapter {
    public final PaycoPatternLockView patternLockView;
    public final Runnable endAction;

    public PatternLockAnimatorListener(PaycoPatternLockView patternLockView, Runnable endAction) {
        this.patternLockView = patternLockView;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Object[] args = {animation};
        this.runEndAction(638527, args);
    }

    private Object runEndAction(int op, Object... os) {
        int methodSelector = op % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (methodSelector) {
            case 7767: {
                Animator animator = (Animator) os[0];
                Runnable action = endAction;
                // A null endAction is allowed; the animation then simply ends with no follow-up.
                if (action != null) {
                    action.run();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... os) {
        return runEndAction(op, os);
    }
}
