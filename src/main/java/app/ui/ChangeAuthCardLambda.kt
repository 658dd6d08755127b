/*
 * Restarts the welfare-point card authentication-change activity whenever invoked, ignoring the
 * argument it receives.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity

class ChangeAuthCardLambda(private val activity: WelfarePointCardChangeAuthCardActivity) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        WelfarePointCardChangeAuthCardActivity.restart(activity)
    }
}
