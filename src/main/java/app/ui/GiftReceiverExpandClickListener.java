/*
 * Toggles a gift receiver item view's ticket list on click. When the view's expanded flag is false
 * it calls collapseTicketList, otherwise expandTicketList, and then flips the flag.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopOrderGiftReceiverItemView;

public class GiftReceiverExpandClickListener implements View.OnClickListener {

    public final GiftShopOrderGiftReceiverItemView itemView;

    public GiftReceiverExpandClickListener(GiftShopOrderGiftReceiverItemView itemView) {
        this.itemView = itemView;
    }

    private Object handle(int key, Object... args) {
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 7872:

                View view = (View) args[0];
                if (!this.itemView.expanded) {
                    this.itemView.collapseTicketList();
                } else {
                    this.itemView.expandTicketList();
                }
                boolean expanded = this.itemView.expanded;
                // The flag is read after the list call and flipped last, so the list call always
                // sees the state from before the click.
                this.itemView.setExpanded(!expanded);

        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(420292, view);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
