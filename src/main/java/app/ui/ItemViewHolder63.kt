package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder around the view held by an [ItemHolder].
 */
class ItemViewHolder63(
    r: ItemHolder,
) : RecyclerView.ViewHolder(r.unwrap as View)
