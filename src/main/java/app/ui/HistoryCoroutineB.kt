package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity
import kotlinx.coroutines.flow.asSharedFlow

// Collecting a shared flow never completes normally; it only ends when the caller is cancelled.
suspend fun HistoryCoroutineB(activity: PointOfferwallHistoryActivity) {
    val viewModel = (activity.getViewModel())
    val flowWrapper = viewModel.eventFlow.asSharedFlow() as kotlinx.coroutines.flow.SharedFlow<Any>
    flowWrapper.collect(OfferwallHistoryCollector2(activity))
}
