/*
 * Only cancel and pause are overridden, so an animation that ends normally leaves the view with
 * whatever translation and alpha it reached.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the target view back in place, hidden (alpha 0), when the slide-in animation is cancelled or paused.
 */
public class FadeInListener extends AnimatorListenerAdapter {

    public final AnimatingFragment animatorHolder;
    public final View targetView;

    public FadeInListener(AnimatingFragment animatorHolder, View targetView) {
        this.animatorHolder = animatorHolder;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // AnimatorListenerAdapter's own methods are empty, so the two setters below are the whole
        // effect.
        super.onAnimationCancel(animation);
        targetView.setTranslationY(0.0F);
        // At alpha 0 the view still takes its layout space and still receives touch events.
        targetView.setAlpha(0.0F);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
        targetView.setTranslationY(0.0F);
        targetView.setAlpha(0.0F);
    }
}
