/*
 * Refreshes the card-info screen by passing the activity's binding compose view to its updateView.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoViewUpdater2(
        private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : Runnable {

    override fun run() {
        activity.updateView(activity.binding.composeView)
    }
}
