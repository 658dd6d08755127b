/*
 * Turns a click on a gift ticket item into a call to GiftShopGiftTicketItemView.onRejectClicked
 * with the stored item view and the clicked view, going through a numeric dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftTicketItemView;

public final class GiftTicketItemClickListener2 implements View.OnClickListener {
    public final GiftShopGiftTicketItemView itemView;

    public GiftTicketItemClickListener2(GiftShopGiftTicketItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        dispatch(262602, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        // The branch is code modulo a value mixed from MersenneRandom.nextInt(); only case 7872
        // acts, and any other remainder ignores the click.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                GiftShopGiftTicketItemView.onRejectClicked(itemView, view);
                return null;
            default:
                return null;
        }
    }
}
