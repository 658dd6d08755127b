/*
 * A Runnable that does no work of its own and forwards the activity given at construction to the
 * activity class's static runPendingTask on each run.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

/**
 * 실행되면 PaycoPointCardIssuanceNamedUserInputCardInfoActivity의 작업을 수행하는 Runnable.
 */
class NamedUserCardInfoRunnable(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : Runnable {

    override fun run() {
        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.runPendingTask(activity)
    }
}
