/*
 * Forwards each event from the activity view model's event flow to a PointHistoryCollector for
 * that activity.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [PointOfferwallHistoryActivity] 이벤트를 수집한다.
 */
class PointHistoryCollector2(private val activity: PointOfferwallHistoryActivity) {
    /**
     * Collecting a shared flow never completes normally, so this suspends until the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke() {
        //공유 객체로 변환
        val sharedFlow = activity.viewModel.event.asSharedFlow()
        //수집한다.
        sharedFlow.collect(PointHistoryCollector(activity))
    }
}
