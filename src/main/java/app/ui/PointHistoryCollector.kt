/*
 * Shows each collected ConfirmRequest as a confirm prompt on the history activity, passing its
 * message and action type.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity
import kotlinx.coroutines.flow.FlowCollector

class PointHistoryCollector(private val activity: PointOfferwallHistoryActivity) : FlowCollector<ConfirmRequest> {
    override suspend fun emit(value: ConfirmRequest) {
        activity.showConfirm(value.message, actionType = value.confirmActionType)
    }
}
