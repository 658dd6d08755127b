/*
 * Scrolls the held activity to the compose view in its card-info binding each time it runs,
 * keeping no state beyond that activity reference.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoRefresh(private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) : Runnable {

    override fun run() {
        with(activity) {
            scrollToView(cardInfoBinding.composeView)
        }
    }
}
