/*
 * On a click, the card input view's controller prepares input first, and then a click is performed
 * on the view's fourth edit text, so that field handles it after preparation.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public final class PaymentCardClickListener implements View.OnClickListener {
    public final PaymentCardInputView inputView;

    public PaymentCardClickListener(PaymentCardInputView inputView) {
        this.inputView = inputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.inputView.inputController.prepareInput();
        // Index 3 is the fourth field; getEditTexts must return at least four entries, or this
        // throws ArrayIndexOutOfBoundsException.
        this.inputView.getEditTexts()[3].performClick();
    }

    public Object dispatch(int _method_, Object... _args_) {
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) _args_[0]);
                break;

            default:
                return null;
        }
        return null;
    }
}
