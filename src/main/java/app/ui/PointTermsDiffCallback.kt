/*
 * Tells DiffUtil how to match and compare list rows that are point-partner terms, category names
 * or other view items.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

class PointTermsDiffCallback : DiffUtil.ItemCallback<ViewItem>() {
    override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return when {
            oldItem is PointPartnerTerms && newItem is PointPartnerTerms -> {
                // Identity includes the checked flag, so toggling a checkbox makes DiffUtil treat
                // the row as a different item rather than as a changed one.
                oldItem.partnerPointTypeCode == newItem.partnerPointTypeCode &&
                        oldItem.checked == newItem.checked
            }
            // Category rows match by name, and any other pairing, even of different types, counts
            // as the same item.
            oldItem is CategoryName && newItem is CategoryName -> {
                oldItem.categoryName == newItem.categoryName
            }
            else -> true
        }
    }

    override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return when {
            oldItem is PointPartnerTerms && newItem is PointPartnerTerms -> {
                // Terms rows are compared with equals. Every other pair is reported unchanged, so
                // the diff never marks those rows as changed.
                oldItem == newItem
            }
            else -> true
        }
    }
}
