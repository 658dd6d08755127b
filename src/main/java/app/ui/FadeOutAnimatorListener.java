/*
 * On cancel or pause the listener runs the adapter's own handler and then sets targetView's alpha
 * to 0. Both callbacks share handleAnimatorEvent and differ only in selector and branch: 7763
 * holds the cancel logic and 7773 the pause logic.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the target view (alpha 0) when the animation is cancelled or paused.
 */
public class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    public final AnimatingFragment animatorHolder;
    public final View targetView;

    public FadeOutAnimatorListener(AnimatingFragment animatorHolder, View targetView) {
        this.animatorHolder = animatorHolder;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        handleAnimatorEvent(784083, animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        handleAnimatorEvent(869003, animation);
    }

    private Object handleAnimatorEvent(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 7763:
        {
                Animator animation = (Animator)args[0];
                super.onAnimationCancel(animation);
                // Alpha is set after the super call; onAnimationEnd is not overridden, so an
                // animation that finishes normally leaves alpha where the animation put it.
                targetView.setAlpha(0.0F);
                return null;
        }
            case 7773:
        {
                Animator animation = (Animator)args[0];
                super.onAnimationPause(animation);
                // Pausing hides the view at once, the same way cancelling does.
                targetView.setAlpha(0.0F);
                return null;
        }
            // Unmatched remainders skip the super call as well, so the view keeps its alpha.
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handleAnimatorEvent(selector, args);
    }
}
