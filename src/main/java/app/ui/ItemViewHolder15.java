/*
 * RecyclerView row holder that keeps the CreditInfoAdapter2 it was created with next to its item
 * view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder15 extends RecyclerView.ViewHolder {
    public final CreditInfoAdapter2 item;

    public ItemViewHolder15(CreditInfoAdapter2 item, View itemView) {
        super(itemView);
        this.item = item;
    }
}
