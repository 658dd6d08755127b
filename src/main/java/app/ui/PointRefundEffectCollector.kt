/*
 * Handles effects collected from a flow on the point refund history screen. A close event finishes
 * the activity, and a message value opens a confirm dialog.
 */
package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity
import kotlinx.coroutines.flow.FlowCollector

class PointRefundEffectCollector<T>(private val activity: PointRefundHistoryActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value matches no branch and is ignored.
        when (value) {
            UiEvent.OnClose -> {
                activity.finish()
            }
            is MessageValue -> {
                activity.showConfirm(message = value.message)
            }
        }
    }
}
