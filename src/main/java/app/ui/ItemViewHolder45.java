/*
 * RecyclerView holder for an item view that keeps the CollectionBannerAdapter3 passed to its
 * constructor.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder45 extends RecyclerView.ViewHolder {
    public final CollectionBannerAdapter3 owner;

    public ItemViewHolder45(CollectionBannerAdapter3 adapter, View itemView) {
        super(itemView);
        owner = adapter;
    }
}
