/*
 * Click listener that hands the held GiftShopPastProductPinStateActionView and the clicked view to
 * the static handleRefundClick of that class.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastProductPinStateActionView;

public final class GiftShopPinStateRefundClickListener implements View.OnClickListener {
    public final GiftShopPastProductPinStateActionView actionView;

    public GiftShopPinStateRefundClickListener(GiftShopPastProductPinStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View v) {
        GiftShopPastProductPinStateActionView.handleRefundClick(actionView, v);
    }
}
