/*
 * Click listener that toggles the selected flag of the holder's item on each click and then asks
 * the holder to update its selection display.
 */
package app.ui;

import android.view.View;

public final class ToggleSelectionClickListener2 implements View.OnClickListener {
    public final NotificationViewHolder2 owner;

    public ToggleSelectionClickListener2(NotificationViewHolder2 holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(View v) {
        NotificationViewHolder2 holder = this.owner;
        // Flipping the flag means two clicks restore the original state.
        holder.item.mSelected = !holder.item.mSelected;
        holder.updateSelection();
    }
}
