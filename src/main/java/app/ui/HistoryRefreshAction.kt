/*
 * Restarts the transfer on the history activity's view model, using three values stored on the
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class HistoryRefreshAction(
    private val activity: WelfarePointHistoryHomeActivity
) : Function0<Unit> {
    override fun invoke() {
        // Each !! throws if its activity value is still null when this runs.
        activity.getViewModel().startTransfer(
            activity.secondaryExtra!!,
            activity.pendingSelection!!,
            activity.tertiaryExtra!!
        )
    }
}
