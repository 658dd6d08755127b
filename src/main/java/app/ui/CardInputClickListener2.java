/*
 * Click handler for a payment card input view: each click is routed through dispatch, and when the
 * computed id selects the focus case, an unfocused view gets a click on its first edit text.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public final class CardInputClickListener2 implements View.OnClickListener {
    public final PaymentCardInputView inputView;
    public CardInputClickListener2(PaymentCardInputView view) {
        this.inputView = view;
    }

    // Routes a call id to its handler
    private Object dispatch(int i, Object... args) {
        // The case is chosen by i modulo a constant XORed with a MersenneRandom value, so the
        // branch taken depends on that draw as well as on i.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                PaymentCardInputView view_ = this.inputView;
                // Only an unfocused view forwards the click, so a view that already has focus is
                // left alone.
                if (!view_.hasFocus()) {
                    view_.getEditTexts()[0].performClick();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(7872, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
