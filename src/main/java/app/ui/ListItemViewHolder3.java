/*
 * RecyclerView view holder that keeps the GiftShopItemAdapter passed in, so bound views can reach
 * it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* ViewHolder. */
public class ListItemViewHolder3 extends RecyclerView.ViewHolder {
    public final GiftShopItemAdapter owner;

    public ListItemViewHolder3(GiftShopItemAdapter adapter, View view) {
        super(view);
        owner = adapter;
    }
}
