/*
 * Click listener that forwards the click and the clicked view to the static onRequestRefundClick
 * of the GiftShopPastGiftCardStateActionView it was built with.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftCardStateActionView;

public final class GiftShopPastGiftCardRequestRefundClickListener implements View.OnClickListener {
    public final GiftShopPastGiftCardStateActionView actionView;

    public GiftShopPastGiftCardRequestRefundClickListener(GiftShopPastGiftCardStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        GiftShopPastGiftCardStateActionView.onRequestRefundClick(actionView, view);
    }
}
