/*
 * RecyclerView view holder that wraps an item view and keeps the GiftShopListAdapter that built
 * it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder52
        extends RecyclerView.ViewHolder {

    public final GiftShopListAdapter adapter;

    public ItemViewHolder52(GiftShopListAdapter paramGiftShopListAdapter, View paramView) {
        super(paramView);
        this.adapter = paramGiftShopListAdapter;
    }
}
