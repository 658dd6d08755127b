/*
 * Turns a yes/no/unknown card-type flag into the activity's card-type label, then asks the
 * activity to refresh its input state so the new label is taken into account.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

internal class CardTypeChangeAction(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : (Boolean?) -> Unit {
    override fun invoke(isUsed: Boolean?) {
        when (isUsed) {
            true -> activity.cardTypeText.value = activity.getString(R.string.point_card_issuance_card_type_used_visa)
            false -> activity.cardTypeText.value = activity.getString(R.string.point_card_issuance_card_type_not_used_visa)
            // An unknown (null) flag clears the label instead of leaving the previous text shown.
            null -> activity.cardTypeText.value = ""
        }
        // Runs after every branch, null included.
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.refreshInputState(activity)
    }
}
