/*
 * Animation listener that dismisses the held QueryCondMenuFragment only when the animation ends,
 * so the fragment stays shown for the animation's full run; start and repeat events do nothing.
 */
package app.ui;

import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final QueryCondMenuFragment dialog;

    public HideAnimationListener(QueryCondMenuFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
