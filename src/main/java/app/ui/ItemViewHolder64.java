/*
 * Row holder for the gift shop use-history list that keeps a reference to its owning adapter along
 * with the item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder64 extends RecyclerView.ViewHolder {
    public final GiftShopUseHistoryAdapter adapter;

    public ItemViewHolder64(GiftShopUseHistoryAdapter giftShopUseHistoryAdapter, View view) {
        super(view);
        this.adapter = giftShopUseHistoryAdapter;
    }
}
