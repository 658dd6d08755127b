/*
 * A click listener for a gift-ticket item view that forwards the click and the clicked view to
 * GiftShopGiftTicketItemView.onResendClicked through handle.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftTicketItemView;

public final class TicketClickListener implements View.OnClickListener {
    public final GiftShopGiftTicketItemView item;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The branch that runs is the id's remainder modulo 0x586c8949 XOR
            // MersenneRandom.nextInt(), and ids that match no branch return null without acting.
            case 7872: {
                View view = (View) args[0];
                GiftShopGiftTicketItemView.onResendClicked(this.item, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override 
    public final void onClick(View view) {
        handle(820582, view);
    }

    public TicketClickListener(GiftShopGiftTicketItemView giftShopGiftTicketItemView) {
        this.item = giftShopGiftTicketItemView;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
