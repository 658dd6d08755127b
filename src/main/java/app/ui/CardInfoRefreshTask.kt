package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

/**
 * Runnable that asks the card issuance activity to refresh its card information.
 */
class CardInfoRefreshTask(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : Runnable {

    override fun run() {
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.refreshCardInfo(activity)
    }
}
