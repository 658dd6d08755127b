/*
 * Runnable that calls the static runPendingUpdate with the held activity, and does so only when
 * run is called.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoActivityRunnable2(
    @JvmField val activity:PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) :Runnable{
    private fun runOnActivity(): Any? {
        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.runPendingUpdate(activity)
        return null
    }

    override fun run() {
        runOnActivity()
    }
}
