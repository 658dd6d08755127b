/*
 * A Boolean callback that ignores its argument and always asks the captured activity to refresh
 * its reserves.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendmoneyReserveRefreshLambda(private val activity: SendmoneyReserveListActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        SendmoneyReserveListActivity.refreshReserves(activity)
    }
}
