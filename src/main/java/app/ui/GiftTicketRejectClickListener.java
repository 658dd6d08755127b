/*
 * Click listener that passes the held GiftShopGiftTicketItemView and the clicked view to that
 * class's static onRejectClicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftTicketItemView;

public final class GiftTicketRejectClickListener implements View.OnClickListener {
    public final GiftShopGiftTicketItemView itemView;

    public GiftTicketRejectClickListener(GiftShopGiftTicketItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        GiftShopGiftTicketItemView.onRejectClicked(this.itemView, v);
    }
}
