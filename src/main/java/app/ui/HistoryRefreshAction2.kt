/*
 * Callback that forwards a fixed event object to the history ViewModel's handleEvent.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class HistoryRefreshAction2(val model: PointOfferwallHistoryViewModel) :
    () -> Unit {
    override fun invoke() {
        model.handleEvent(SentinelObject2)
    }
}
