/*
 * When a refundable trade is picked, enables the cancel button with a title showing its formatted
 * mileage, marks it checked, redraws the list and stores it as the selection.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade
import com.milevo.payapp.menu.point.refund.cancel.view.RefundCancelableListActivity

class RefundCancelableListController(
    private val activity: RefundCancelableListActivity
) : EventCallback7 {

    override fun onEvent(eventId: Int, trade: DispatchingBase) {
        // The cast throws unless the event carries a RefundCancelableTrade.
        val item = trade as RefundCancelableTrade
        val title = activity.getString(
            AppResources5.string.point_refund_cancel_list_btn,
            AmountFormatter.formatObject(item.refundCancelableMileage.toString())
        )
        activity.binding.refundCancelButton.setEnabled(true)
        activity.binding.refundCancelButton.setText(title)
        item.checked = true
        activity.adapter.notifyDataSetChanged()
        activity.selectedTrade = item
    }
}
