/*
 * Holds a recycler row view together with the gift shop list adapter that created it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder
extends RecyclerView.ViewHolder {
    public final GiftShopListAdapter presenter;

    public ItemViewHolder(GiftShopListAdapter giftShopListAdapter, View view) {
        super(view);
        this.presenter = giftShopListAdapter;
    }
}
