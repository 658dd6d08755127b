/*
 * Forwards a click to the action view's static refund-complete handler, passing both the action
 * view it was built with and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastAmountPinCodeStateActionView;

public final class GiftShopPinCodeClickListener2 implements View.OnClickListener {

    public final GiftShopPastAmountPinCodeStateActionView actionView;

    public GiftShopPinCodeClickListener2(GiftShopPastAmountPinCodeStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        GiftShopPastAmountPinCodeStateActionView.refundCompleteClicked(actionView, view);
    }
}
