/*
 * Callback that takes a message list response and loads its list into the activity's adapter, then
 * tells the adapter that all of its data has changed.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

class CardListUpdateLambda(
    private val activity: PaycoPointCardUnsignedUserSelectCardActivity,
) : (@ParameterName("response") MessageListResponse) -> Unit {

    override fun invoke(response: MessageListResponse) {
        updateList(response)
    }

    private fun updateList(response: MessageListResponse) {
        val items = response.list
        // A null list leaves the adapter's current items untouched.
        if (items != null) {
            activity.adapter.setItems(items)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
