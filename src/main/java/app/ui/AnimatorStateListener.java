/*
 * Keeps the shared dismissing flag of a PopupExposureManager in step with an animation's life
 * cycle. Each of the four Animator callbacks forwards to a single dispatch method with its own id,
 * and the case bodies either set the owner's dismissing field to true, clear it to false, or do
 * nothing. Because the owner is shared, any code reading dismissing sees whichever value the last
 * callback left.
 */
package app.ui;

import android.animation.Animator;

public class AnimatorStateListener implements Animator.AnimatorListener {

    public final PopupExposureManager owner;

    public AnimatorStateListener(PopupExposureManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatch(759838, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatch(383797, animator);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // The case is chosen by the id's remainder over a divisor drawn from MersenneRandom; ids
        // matching no case return null without touching the owner.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7763: {
                Animator animator = (Animator) args[0];
                PopupExposureManager popupExposureManager = owner;
                popupExposureManager.dismissing = false;
                return null;
            }
            case 7767: {
                Animator animator = (Animator) args[0];
                PopupExposureManager popupExposureManager = owner;
                popupExposureManager.dismissing = true;
                return null;
            }
            // This case only unpacks its argument, so a callback that lands here leaves the
            // owner's flag as it was.
            case 7774: {
                Animator animator = (Animator) args[0];
                return null;
            }
            case 7778: {
                Animator animator = (Animator) args[0];
                PopupExposureManager popupExposureManager = owner;
                popupExposureManager.dismissing = true;
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        dispatch(1160113, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        dispatch(420194, animator);
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
