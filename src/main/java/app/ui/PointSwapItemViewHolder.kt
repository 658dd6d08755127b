/*
 * Wraps an ItemPointSwapBinding's root as a RecyclerView row, with DEFAULT_INDEX fixed at zero.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class PointSwapItemViewHolder(
    bir: ItemPointSwapBinding
) : RecyclerView.ViewHolder(bir.root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

}
