/*
 * RecyclerView holder whose root view is item.view, keeping an optional presenter alongside.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BoundViewHolder(
    val presenter: CouponPresenter?,
    val item: CouponItem4
) : RecyclerView.ViewHolder(item.view)
