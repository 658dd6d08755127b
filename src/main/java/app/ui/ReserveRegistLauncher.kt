/*
 * When invoked, starts the reservation registration screen for a result from the given list
 * activity, with request code 1000.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistLauncher(val activity: SendmoneyReserveListActivity) : () -> Unit {

    override fun invoke() {
        SendmoneyReserveRegistActivity.startForResult(activity, 1000)
    }
}
