/*
 * Turns a reload of the activity's flowHandler into a plain no-argument callback.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

public class SendmoneyReserveListReloadAction(val activity: SendmoneyReserveListActivity) : () -> Unit {

    override fun invoke() {
        activity.flowHandler.reload()
    }
}
