/*
 * Refreshes the activity's view from its compose holder, then its card info, when invoked as a
 * no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoViewUpdater(
        val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.updateView(activity.composeHolder.view)
        activity.updateCardInfo()
    }
}
