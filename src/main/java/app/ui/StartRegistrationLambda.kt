/*
 * Opens reserve registration for the search activity's current reserveId, passing 2000 as the
 * third argument.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class StartRegistrationLambda(val activity: SendmoneyReserveSearchActivity) : () -> Unit {
    override fun invoke() {
        SendmoneyReserveRegistActivity.openReserveWithExtra(activity, activity.reserveId, 2000)
    }
}
