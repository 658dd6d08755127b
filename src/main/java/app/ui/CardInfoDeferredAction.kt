/*
 * Adapts the activity into a Runnable, so whenever it is run it calls the static executeRun with
 * that same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoDeferredAction(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : Runnable {
    override fun run() {
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.executeRun(activity)
    }
}
