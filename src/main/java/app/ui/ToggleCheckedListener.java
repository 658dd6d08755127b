/*
 * Checkbox listener that copies a changed checked state into the holder's item, then has the
 * adapter recompute its checked items and count and redraw the list.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BringMemberViewHolder holder;

    public ToggleCheckedListener(BringMemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BringMemberViewHolder holder = this.holder;
        // Skips the work when the item already holds this state, so a setChecked to the same value
        // does not trigger another recompute and full redraw.
        if (checked != holder.item.isChecked) {
            holder.item.isChecked = checked;
            BringMemberAdapter.updateCheckedItems(holder.adapter);
            BringMemberAdapter.updateCheckedCount(holder.adapter);
            holder.adapter.notifyDataSetChanged();
        }
    }
}
