/*
 * Adapts the activity into a no-argument callback that, on each invoke, sets up the binding's
 * compose view first and then updates the activity's state.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class AliasActionLambda(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : Function0<Unit> {
    override fun invoke() {
        val ComposeView = activity.binding.composeView
        activity.setupView(ComposeView)
        activity.updateState()
    }
}
