/*
 * Forwards a click on the amount and PIN payment view to that view's payment listener, passing the
 * serial number of the gift ticket the view holds. The click does nothing while the ticket detail
 * or the listener is null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountPinPaymentView;

public final class AmountPinPaymentClickListener implements View.OnClickListener {
    public final GiftShopAmountPinPaymentView paymentView;

    public AmountPinPaymentClickListener(GiftShopAmountPinPaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public final void onClick(View v) {
        // Both fields are read at click time rather than at construction, so the tap uses whatever
        // ticket and listener the view holds at that moment.
        GiftTicketDetail detail = this.paymentView.giftTicketDetail;
        if (detail != null) {
            ProgressView listener = this.paymentView.paymentListener;
            if (listener != null) {
                listener.showTitle(detail.mSerialNo);
            }
        }
    }
}
