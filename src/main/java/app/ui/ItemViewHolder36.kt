/*
 * RecyclerView view holder built on an ItemBinding's root view, with view type constant 0.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder36(binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TYPE : Int = 0

    }
}
