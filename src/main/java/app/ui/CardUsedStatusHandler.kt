/*
 * Mirrors a nullable used/not-used flag into the status text of the card-info input activity, then
 * asks that activity to re-evaluate its input state.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardUsedStatusHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 == true) {
            activity.usedStatusText.value = activity.getString(R.string.point_card_issuance_used)
        } else if (p1 == false) {
            activity.usedStatusText.value = activity.getString(R.string.point_card_issuance_not_used)
        } else if (p1 == null) {
            // A null flag clears the label, and the input-state refresh below still runs in all
            // three cases.
            activity.usedStatusText.value = ""
        }
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.updateInputState(activity)
    }
}
