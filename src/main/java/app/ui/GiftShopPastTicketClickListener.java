/*
 * Click listener that passes the held GiftShopPastGiftTicketStateActionView and the clicked view
 * to that class's static onStandbyClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftTicketStateActionView;

public final class GiftShopPastTicketClickListener implements View.OnClickListener {
    public final GiftShopPastGiftTicketStateActionView actionView;

    public GiftShopPastTicketClickListener(GiftShopPastGiftTicketStateActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        GiftShopPastGiftTicketStateActionView.onStandbyClick(actionView, view);
    }
}
