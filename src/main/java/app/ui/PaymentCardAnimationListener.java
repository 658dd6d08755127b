/*
 * Animation listener for the card input view whose three callbacks each route through dispatch.
 * Only one case does any work, making inputView.contentView visible; the other two just cast the
 * animation. Which callback reaches that case depends on the index remainder, whose divisor comes
 * from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public class PaymentCardAnimationListener implements Animation.AnimationListener {
    public final PaymentCardInputView inputView;

    public PaymentCardAnimationListener(PaymentCardInputView paymentCardInputView) {
        this.inputView = paymentCardInputView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatch(165471, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        dispatch(432320, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

        dispatch(747705, animation);
    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex,args);
    }
    private Object dispatch(int obfuscatedIndex, Object... args) {
        switch (obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt())){
            case 7770: {
                Animation animation = (Animation) args[0];
                break;
            }
            case 7775: {
                Animation animation = (Animation) args[0];
                break;
            }
            case 7781: {
                Animation animation = (Animation) args[0];
                // Sets contentView to View.VISIBLE; no case in this listener hides it again.
                this.inputView.contentView.setVisibility(View.VISIBLE);
                break;
            }
        }
        return null;
    }
}
