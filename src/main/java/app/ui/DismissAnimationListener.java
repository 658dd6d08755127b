/*
 * Dismisses a FilterPopupFragment when an animation ends, so dismissal waits for the animation to
 * finish. Start and repeat events are ignored.
 */
package app.ui;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
    public final FilterPopupFragment dialog;

    public DismissAnimationListener(FilterPopupFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // Routes an encoded call id to the matching method
    public Object dispatch(int id, Object... args) {
        // Three remainders map to the end, repeat and start callbacks. Each of them returns null,
        // as does any unmatched id.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 7770:
                onAnimationEnd((Animation) args[0]);
                break;
            case 7775:
                onAnimationRepeat((Animation) args[0]);
                break;
            case 7781:
                onAnimationStart((Animation) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
