/*
 * Click handler that forwards each click to the refund view's action listener as a back action.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopAmountPinCodeStateRefundView;

public final class RefundViewClickListener implements View.OnClickListener
{
    public final GiftShopAmountPinCodeStateRefundView refundView;

    public RefundViewClickListener(GiftShopAmountPinCodeStateRefundView refundView)
    {
        this.refundView = refundView;
    }

    @Override
    public final void onClick(final View v)
    {
        // The listener is read at click time; when none is set, the click does nothing.
        final GiftStateActionViewListener listener = refundView.actionViewListener;
        if (listener != null)
        {
            listener.onBack();
        }
    }
}
