/*
 * Turns a Boolean into loading-indicator calls for the card selection activity: true shows the
 * indicator over that activity and false hides it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

internal class CardSelectionHandler(
    private val activity: PaycoPointCardUnsignedUserSelectCardActivity
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) LoadingIndicator.showLoading(activity, true)
        else LoadingIndicator.hideProgress()
    }
}
