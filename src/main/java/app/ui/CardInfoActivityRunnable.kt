/*
 * A Runnable that calls the static updateCardInfo on the captured activity whenever it runs.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoActivityRunnable(private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) : Runnable {
    override fun run() {
        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.updateCardInfo(activity)
    }
}
