/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents changed,
 * for partner, swap amount and swap order rows.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.point.swap.model.PointPartner

class ListDiffCallback : DiffUtil.ItemCallback<BaseItem>() {

    override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
        // Contents are compared with equals only when both items are the same listed type; any
        // other pair counts as unchanged. For example, a partner with the same point type code but
        // other fields changed is the same item with changed contents.
        return when {
            oldItem is PointPartner && newItem is PointPartner -> oldItem == newItem
            oldItem is PointSwapItem && newItem is PointSwapItem -> oldItem == newItem
            oldItem is SwapOrderUiModel && newItem is SwapOrderUiModel -> oldItem == newItem
            else -> true
        }
    }

    override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
        when {
            oldItem is PointPartner && newItem is PointPartner -> {
                return oldItem.partnerPointTypeCode == newItem.partnerPointTypeCode
            }

            oldItem is PointSwapItem && newItem is PointSwapItem -> {
                // Two swap items with equal amounts count as one item.
                return oldItem.amount == newItem.amount
            }

            oldItem is SwapOrderUiModel && newItem is SwapOrderUiModel -> {
                // Swap orders match only when both the exportable text and the last change date
                // agree. Two orders that both lack a swap order compare equal on the date.
                if (oldItem.exportablePaycoPointText != newItem.exportablePaycoPointText) return false
                val lastChangeDate = oldItem.exportSwapOrder?.lastChangeDate
                val lastChangeDate2 = newItem.exportSwapOrder?.lastChangeDate
                return lastChangeDate == lastChangeDate2
            }
        }
        return true
    }
}
