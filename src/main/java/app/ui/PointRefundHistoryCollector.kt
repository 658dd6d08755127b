package app.ui

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Start action for a flow: switches the view model's loading state on once.
internal fun <T> PointRefundHistoryViewModel.loadingOnStart(): suspend FlowCollector<T>.() -> Unit = {
    _loadingState.update { true }
}
