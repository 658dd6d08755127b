/*
 * Wraps a select-card-color activity as a no-argument function, so invoking it opens that
 * activity's close dialog through the activity's static helper.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

/**
 * Forwards to [PaycoPointCardNamedUserSelectCardColorActivity.showCloseDialog].
 */
class CardColorSelectLambda(
    private val activity: PaycoPointCardNamedUserSelectCardColorActivity,
) : () -> Unit {
    override fun invoke() {
        PaycoPointCardNamedUserSelectCardColorActivity.showCloseDialog(activity)
    }
}
