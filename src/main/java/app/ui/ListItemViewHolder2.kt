/*
 * RecyclerView holder whose root view comes from the given RewardItem2's view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ListItemViewHolder2(
    internal val binding: LocationListAdapter2?,
    val item: RewardItem2
) : RecyclerView.ViewHolder(item.view)
