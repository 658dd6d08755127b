/*
 * Closes the activity's dialog if one is shown, then runs a history search on its view model.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

internal class WelfarePointHistorySearchAction(
    private val activity: WelfarePointHistoryHomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        // All three fields are force-unwrapped; any null throws NullPointerException.
        WelfarePointHistoryHomeActivity.getViewModel(activity).search(
            activity.lastUsedAt!!,
            activity.period!!,
            activity.syncId!!
        )
    }
}
