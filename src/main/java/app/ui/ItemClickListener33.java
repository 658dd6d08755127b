/*
 * Turns a click on a row into an item-selection callback carrying the holder's adapter position.
 * The position is read at click time, so it matches the row's current place in the list.
 */
package app.ui;

import android.view.View;

public class ItemClickListener33 implements View.OnClickListener {
    public final ItemViewHolder3 holder;
    public final ItemSelectionListener5 callback;

    public ItemClickListener33(ItemViewHolder3 itemViewHolder3, ItemSelectionListener5 itemSelectionListener) {
        this.holder = itemViewHolder3;
        this.callback = itemSelectionListener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ItemSelectionListener5 itemSelectionListener = this.callback;
        // With no callback set, the click does nothing.
        if (itemSelectionListener != null) {
            itemSelectionListener.onItemSelected(this.holder.getAdapterPosition());
        }
    }
}
