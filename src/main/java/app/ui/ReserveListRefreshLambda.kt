/*
 * Deferred action that calls SendmoneyReserveListActivity.reserveListRefresh with the activity,
 * refresh flag and title captured at construction.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import kotlin.jvm.internal.Lambda

class ReserveListRefreshLambda(
    val activity: SendmoneyReserveListActivity,
    val isRefresh: Boolean,
    val title: String
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        SendmoneyReserveListActivity.reserveListRefresh(activity, isRefresh, title)
    }
}
