/*
 * Click handler for confirming a PIN. It acts only when the payment view has both a ticket detail
 * and a payment listener, passing the view's current PIN number to the listener's showTitle;
 * otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopPinCodePaymentView;

public final class PinCodeConfirmClickListener implements View.OnClickListener {
    public final GiftShopPinCodePaymentView paymentView;

    public PinCodeConfirmClickListener(GiftShopPinCodePaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public final void onClick(View v) {
        if (paymentView.ticketDetail != null && paymentView.paymentListener != null) {
            paymentView.paymentListener.showTitle(paymentView.getPinNo());
        }
    }
}
