/*
 * Click handler for the self-use payment view. On click it asks the view's paymentListener to hide
 * progress, and does nothing when no listener is set. The listener field is read at click time,
 * not captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopSelfUsePaymentView;

public final class SelfUseConfirmClickListener implements View.OnClickListener {
    public final GiftShopSelfUsePaymentView paymentView;

    public SelfUseConfirmClickListener(GiftShopSelfUsePaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public final void onClick(View v) {
        if (paymentView.paymentListener != null) {
            paymentView.paymentListener.hideProgress();
        }
    }
}
