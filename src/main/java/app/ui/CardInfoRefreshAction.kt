/*
 * A no-argument callback that rebuilds the card info activity's view from its stored compose view
 * and then refreshes its card info, in that order.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardInfoRefreshAction(val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) : () -> Unit {
    override fun invoke() {
        this.activity.setupView(this.activity.viewState.composeView)
        this.activity.refreshCardInfo()
    }
}
