/*
 * Holds one row binding for PointSwapListAdapter and uses the binding's root view as the item
 * view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class RowViewHolder2(
    val parent: PointSwapListAdapter,
    val row: BannerBinding4
) : RecyclerView.ViewHolder(row.root)
