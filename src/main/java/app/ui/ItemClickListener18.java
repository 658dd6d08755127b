/*
 * Click listener that holds an adapter and a store item and forwards each click, with the clicked
 * view, to MealTicketMerchantViewHolder.bindShareClick.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener18 implements View.OnClickListener {
    public final LocationListAdapter2 presenter;
    public final StoreInfo2 item;

    public ItemClickListener18(LocationListAdapter2 presenter, StoreInfo2 item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        MealTicketMerchantViewHolder.bindShareClick(presenter,item,it);
    }

}
