/*
 * Animator listener that marks the owning popup controller as shown once the animation ends, by
 * passing the end event through a code-based dispatcher that sets the controller's shown flag.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks the owner as shown once the animation ends.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final FloatingPopupController owner;

    public AnimationEndListener(FloatingPopupController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEnd(541487, animation);
    }

    private Object handleAnimationEnd(int code, Object... args) {
        // The code is reduced modulo a value mixed from DispatchSeed. Only a remainder of 7767
        // sets the flag; any other remainder does nothing and returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7767:
                Animator anim = (Animator) args[0];
                owner.shown = true;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return AnimationEndListener.this.handleAnimationEnd(code, args);
    }
}
