/*
 * Wraps the activity's static handleAction call as a one-string callback; the incoming string is
 * not used.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoActionHandler(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : Function1<String, Unit> {
    override operator fun invoke(ticketId: String) {
        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.handleAction(activity)
    }
}
