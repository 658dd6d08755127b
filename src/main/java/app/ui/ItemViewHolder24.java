/*
 * RecyclerView row holder that keeps a reference to its InfoAdapter, alongside the item view
 * passed to super.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder24 extends RecyclerView.ViewHolder {
    public final InfoAdapter adapter;

    public ItemViewHolder24(InfoAdapter creditInfoAdapter3, View view) {
        super(view);
        this.adapter = creditInfoAdapter3;
    }
}
