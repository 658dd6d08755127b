/*
 * RecyclerView row holder keeping its adapter and binding, rooted at the binding's root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BoundViewHolder2(
    val item: RollerBtnAdapter?,
    val binding: RollerItemBinding
) : RecyclerView.ViewHolder(binding.rootView)
