/*
 * Recycler row holder for the gift shop list; besides the base item view, it keeps only the
 * adapter passed to it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 선물 리스트 Holder
 */
public class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public final GiftShopListAdapter adapter;

    public ItemViewHolder7(GiftShopListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
