/*
 * Tap handler that makes the receiver list single-select: it clears every item's check, checks
 * this receiver, then forwards it to the adapter's click callback.
 */
package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class SelectAllAction(
    val adapter: ReceiverListAdapter3,
    val receiver: ReceiverSearchMyList
) : () -> Unit {

    override fun invoke() {
        // Only the tapped receiver stays checked
        for (i in 0 until adapter.items.size) {
            val item: BaseModel? = adapter.items[i]
            (item as ReceiverSearchMyList).isChecked = false
        }

        receiver.isChecked = true
        // A full refresh is needed so every other row also redraws its cleared checkbox.
        adapter.notifyDataSetChanged()
        adapter.getOnReceiverClick().invoke(receiver)
    }
}
