/*
 * Click listener for a gift shop purchase ticket item. It forwards the clicked view, together with
 * the item view, to the static GiftShopPurchaseTicketItemView.onCancelClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopPurchaseTicketItemView;

public final class TicketItemClickListener2 implements View.OnClickListener {
    public final GiftShopPurchaseTicketItemView itemView;

    public TicketItemClickListener2(GiftShopPurchaseTicketItemView giftShopPurchaseTicketItemView) {
        this.itemView = giftShopPurchaseTicketItemView;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                // The static helper takes the item view explicitly, so the listener needs no state
                // beyond the stored itemView.
                GiftShopPurchaseTicketItemView.onCancelClick(this.itemView, view);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final void onClick(View view) {
        // The view travels through route's args and is cast back. It acts only if the code reduces
        // to 7872.
        route(311122, view);
    }
}
