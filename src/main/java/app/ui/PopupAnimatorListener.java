/*
 * Listens to the bottom popup's animation on behalf of a PopupExposureManager. Each of the four
 * Animator callbacks sends its own fixed code to dispatch. Two cases clear the manager's
 * dismissing flag and hide the popup view. One case clears only the flag, and one does nothing.
 */
package app.ui;

import android.animation.Animator;

import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

public class PopupAnimatorListener implements Animator.AnimatorListener {
    public final PopupExposureManager owner;
    public final PaycoMainBottomPopupView popupView;

    public PopupAnimatorListener(PopupExposureManager owner, PaycoMainBottomPopupView popupView) {
        this.owner = owner;
        this.popupView = popupView;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7763:
                {
                    Animator animator = (Animator) args[0];
                    // Clears the flag shared with the manager, then hides the popup view.
                    this.owner.dismissing = false;
                    ViewVisibility.setVisible(this.popupView, false);
                    break;
                }
            case 7767:
                {
                    Animator animator = (Animator) args[0];
                    this.owner.dismissing = false;
                    ViewVisibility.setVisible(this.popupView, false);
                    break;
                }
            case 7774:
                {
                    Animator animator = (Animator) args[0];
                    // This case ignores the animator and changes nothing.
                    break;
                }
            case 7778:
                {
                    Animator animator = (Animator) args[0];
                    // Clears the flag but leaves the popup's visibility unchanged.
                    this.owner.dismissing = false;
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        dispatch(92673, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dispatch(1099467, animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        dispatch(856874, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatch(444458, animation);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
