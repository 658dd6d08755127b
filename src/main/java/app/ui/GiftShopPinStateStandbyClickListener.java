/*
 * Click listener that hands the held GiftShopPastProductPinStateActionView and the clicked view to
 * its static handleGiftUseClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastProductPinStateActionView;

public final class GiftShopPinStateStandbyClickListener implements View.OnClickListener {
    public final GiftShopPastProductPinStateActionView actionView;

    public GiftShopPinStateStandbyClickListener(GiftShopPastProductPinStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View v) {
        GiftShopPastProductPinStateActionView.handleGiftUseClick(actionView, v);
    }
}
