/*
 * Decides for DiffUtil whether two list rows are the same entry, so rows are updated in place
 * rather than replaced.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxItem

class CouponBoxDiffCallback : DiffUtil.ItemCallback<ViewItem>() {
    override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return when {
            // Two filter rows match when their option collections produce the same key, even if
            // other fields differ.
            oldItem is CouponFilter && newItem is CouponFilter ->
                IterableKeys.keyOf(oldItem.options) == IterableKeys.keyOf(newItem.options)
            // Coupon rows match by issueId alone; any other pair falls back to full equality.
            oldItem is CouponBoxItem && newItem is CouponBoxItem -> oldItem.issueId == newItem.issueId
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return oldItem == newItem
    }
}
