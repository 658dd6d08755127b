/*
 * RecyclerView view holder for one item view that keeps a final reference to its
 * IssuanceCardAdapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder37
extends RecyclerView.ViewHolder {
    public final IssuanceCardAdapter item;

    public ItemViewHolder37(IssuanceCardAdapter issuanceCardAdapter, View view) {
        super(view);
        this.item = issuanceCardAdapter;
    }
}
