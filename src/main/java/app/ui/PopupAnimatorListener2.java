/*
 * Animation listener that, when its animation ends, marks the floating popup controller as not
 * shown and hides the popup view.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView;

public class PopupAnimatorListener2 extends AnimatorListenerAdapter {
    public final PaycoMainFloatingPopupView popupView;
    public final FloatingPopupController owner;
    
    public PopupAnimatorListener2(final FloatingPopupController owner, final PaycoMainFloatingPopupView popupView) {
        this.owner = owner;
        this.popupView = popupView;
    }
    
    /**
     * Remainders other than 7767 do nothing, leaving both the flag and the view as they were.
     */
    private Object handleAnimationEvent(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 7767: {
                this.owner.shown = false;
                // 8 is View.GONE, so the popup also stops taking space in the layout.
                this.popupView.setVisibility(8);
                return null;
            }
        }
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        this.handleAnimationEvent(1123727, (Object) animator);
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleAnimationEvent(n, values);
    }
}
