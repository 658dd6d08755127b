/*
 * Captures a reserve list activity, a force flag and an optional message, and passes all three to
 * the activity's static showNextAction when invoked.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/** Calls `showNextAction(force, msg)` on the reserve list screen. */
class ReserveListRefreshAction(
    private val activity: SendmoneyReserveListActivity,
    private val force: Boolean,
    private val msg: String?
) : () -> Unit {
    override fun invoke() {
        SendmoneyReserveListActivity.showNextAction(activity, force, msg)
    }
}
