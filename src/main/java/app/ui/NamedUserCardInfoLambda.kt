/*
 * Wraps the card-info activity as a String listener; the string is discarded and only
 * onCardInfoChanged runs.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

internal class NamedUserCardInfoLambda (
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        activity.onCardInfoChanged()
    }
}
