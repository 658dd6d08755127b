/*
 * Turns a click into a call to the item view's static onCancelClicked, passing both the item view
 * it was built with and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftTicketItemView;

public final class GiftTicketItemClickListener implements View.OnClickListener {
    public final GiftShopGiftTicketItemView itemView;

    public GiftTicketItemClickListener(GiftShopGiftTicketItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        GiftShopGiftTicketItemView.onCancelClicked(this.itemView, v);
    }
}
