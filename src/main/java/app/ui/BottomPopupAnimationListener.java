/*
 * Passes each animator frame on the main bottom popup to PopupExposureManager.applyTopMargin,
 * handing it the stored popup view and the animator.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

public final class BottomPopupAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PaycoMainBottomPopupView view;

    public BottomPopupAnimationListener(PaycoMainBottomPopupView container) {
        this.view = container;
    }

    private Object handleAnimationUpdate(int eventCode, Object... args) {
        // The branch is picked by the code's remainder against a divisor from
        // SwitchSeed.seedInt(). Only remainder 7783 does any work; every other remainder returns
        // null.
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7783:
                ValueAnimator animator = (ValueAnimator) args[0];
                PopupExposureManager.applyTopMargin(this.view, animator);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animation) {
        handleAnimationUpdate(565763, animation);
    }

    /**
     * Lets callers run the same routing with their own code. For the working branch, args[0] must
     * be a ValueAnimator.
     */
    public Object dispatch(int eventCode, Object... args) {
        return handleAnimationUpdate(eventCode, args);
    }
}
