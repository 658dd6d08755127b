/*
 * When an item changes, clears the check on every cancelable trade, then writes the item at that
 * position back into the adapter.
 */
package app.ui

import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade

class RefundCancelListener(val refundState: CancelableListAdapter) : ScreenCallback {
    override fun notifyChanged(position: Int) {
        // uncheck
        refundState.items.forEach {
            val item = it
            if (item is RefundCancelableTrade) {
                item.checked =  false
            }
        }
        val item = refundState.getItemForPosition(position)
        // Throws if the position has no item or the item is not a RefundCancelableTrade.
        refundState.setItemAt(position, item!! as RefundCancelableTrade)
    }
}
