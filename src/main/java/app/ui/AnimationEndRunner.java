/*
 * Runs a stored Runnable when an Animator finishes; AnimatorListenerAdapter gives empty bodies for
 * the other callbacks.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndRunner extends AnimatorListenerAdapter {
    public final ListItemRemovalAnimator owner;
    public final Runnable action;

    public AnimationEndRunner(ListItemRemovalAnimator owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also reached after cancel(), because an Animator reports onAnimationEnd after
        // onAnimationCancel.
        action.run();
    }
}
