/*
 * Runnable that asks the activity to scroll to the compose view held by its card info holder.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoShowRunnable(val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) : Runnable {
    override fun run() {
        activity.scrollToView(activity.cardInfoHolder.composeView)
    }
}
