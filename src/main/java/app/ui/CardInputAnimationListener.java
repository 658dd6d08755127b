/*
 * Animation listener for a PaymentCardInputView: each AnimationListener callback forwards a fixed
 * code and the animation to handle, and only the 7770 branch acts, hiding the view's animatedView.
 */
package app.ui;

import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public class CardInputAnimationListener implements Animation.AnimationListener {
    public final PaymentCardInputView inputView;

    public CardInputAnimationListener(PaymentCardInputView paymentCardInputView) {
        this.inputView = paymentCardInputView;
    }

    private Object handle(int i, Object... objArr) {
        // The case is the remainder of the code modulo a value mixed with
        // MersenneRandom.nextInt(); unmatched remainders fall out of the switch and return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7770: {
                Animation animation = (Animation) objArr[0];
                // 8 is View.GONE, so the animated view stops taking layout space rather than just
                // turning invisible.
                this.inputView.animatedView.setVisibility(8);
                break;
            }
            case 7775: {
                Animation animation = (Animation) objArr[0];
                break;
            }
            case 7781: {
                Animation animation = (Animation) objArr[0];
                break;
            }
        }
        return null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        handle(796220, animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        handle(1172255, animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        handle(298901, animation);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
