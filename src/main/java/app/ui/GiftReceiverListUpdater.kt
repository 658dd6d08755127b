/*
 * An observer that loads the receivers into the adapter, toggles the empty-state view and sets the
 * list's height to fit every row.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class GiftReceiverListUpdater(val activity: SelectGiftReceiverActivity) :
    Function1<List<*>?, Unit> {
    override fun invoke(receivers: List<*>?) {
        // A null list throws here.
        activity.receiverAdapter.setItems(receivers!!)

        activity.binding!!.emptyState.visible(receivers.isNotEmpty())

        val itemHeight = DensityUtil.roundPx(48f)
        // For example, three receivers give three times the rounded 48f height.
        val totalHeight = receivers.size * itemHeight

        val layoutParams = activity.receiverRecyclerView.layoutParams
        layoutParams.height = totalHeight
        // Reassigning the params and then requesting layout applies the new height.
        activity.receiverRecyclerView.layoutParams = layoutParams
        activity.receiverRecyclerView.requestLayout()
    }
}
