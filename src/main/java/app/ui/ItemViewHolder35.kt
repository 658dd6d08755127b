/*
 * Holds a list item's binding and routes clicks on the item's click area to a listener supplied
 * from outside.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

public class ItemViewHolder35(public val binding: ItemBinding8) : RecyclerView.ViewHolder(binding.root) {
    public fun setOnClickListener(listener: View.OnClickListener) {
        // The listener receives the clickArea view, not the row's root view.
        binding.clickArea.setOnClickListener { listener.onClick(it) }
    }
}
