/*
 * Click listener for a card input view that, when the view is tapped while nothing inside it has
 * focus, clicks its first text field; onClick forwards the tapped view to dispatch as its only
 * argument.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public final class CardInputClickListener implements View.OnClickListener {
    public final PaymentCardInputView cardInput;

    public CardInputClickListener(PaymentCardInputView cardInput) {
        this.cardInput = cardInput;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(32132, view);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                {
                    PaymentCardInputView cardInput = this.cardInput;
                    // focus the first field when the view itself is tapped
                    if (!cardInput.hasFocus()) {
                        cardInput.getEditTexts()[0].performClick();
                    }
                }
                break;
            }
        }
        return result;
    }
}
