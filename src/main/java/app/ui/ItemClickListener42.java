/*
 * Click handler that reports the holder's current adapter position to the selection listener as a
 * deselection.
 */
package app.ui;

import android.view.View;

public class ItemClickListener42 implements View.OnClickListener {
    public final ItemViewHolder3 holder;
    public final ItemSelectionListener5 listener;

    public ItemClickListener42(ItemViewHolder3 holder, ItemSelectionListener5 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The position is read at click time, so it reflects later list changes.
            listener.onItemDeselected(holder.getAdapterPosition());
        }
    }
}
