/*
 * Runnable that, when run, asks the card-info input activity to refresh the Compose view held in
 * its binding.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class ComposeRefreshTask(private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) :
    Runnable {
    override fun run() {
        activity.refreshView(activity.binding.composeView)
    }
}
